package app.valrelin.view.customer;

/**
 * Posted on the event bus when a customer's tags have changed.
 */
public class CustomerTagChangeEvent {
}

package app.valrelin.a15912.view.customerGroup;

/** The smart-group requirement editor under its other name. */
public class RequirementActivity extends RequirementSelectorActivity {
}

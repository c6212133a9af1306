/*
 * A comparator that sorts customers by a key built from namePy.
 */
package app.valrelin.a15912.util;

import java.util.Comparator;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

/**
 * Orders customers by the initial in namePy: A to Z first, then every other initial ("#").
 */
public class PinyinComparator implements Comparator<CustomerBean> {

    @Override
    public int compare(CustomerBean left, CustomerBean right) {
        return key(left).compareTo(key(right));
    }

    private static String key(CustomerBean customer) {
        String initial = customer.getNamePy() == null ? "" : customer.getNamePy();
        return initial.matches("[A-Z].*") ? initial : "\uffff" + initial;
    }
}

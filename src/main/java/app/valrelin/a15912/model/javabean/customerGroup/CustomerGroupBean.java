/*
 * Holds a group's id, name, type, member count and condition texts in public fields. Only the id
 * and name have setters; the type, count and conditions are read through getters and can only be
 * written by assigning the public fields directly.
 */
package app.valrelin.a15912.model.javabean.customerGroup;

import java.util.List;

/**
 * A customer group: custom (type 0) or smart, with the conditions of a smart group.
 */
public class CustomerGroupBean {
    public String groupId;
    public String groupName;
    public int groupType;
    public int groupCustomerNum;
    public List<String> groupConditionList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getGroupCustomerNum() {
        return groupCustomerNum;
    }

    public List<String> getGroupConditionList() {
        return groupConditionList;
    }
}

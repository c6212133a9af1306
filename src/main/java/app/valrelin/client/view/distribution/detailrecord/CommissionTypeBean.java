/*
 * Carries the list of commission types the type filter shows, along with the type row itself.
 * CommissionType implements CommissionTypeItem, so it exposes its id and name through that
 * interface.
 */
package app.valrelin.client.view.distribution.detailrecord;

import java.util.List;

/**
 * The commission types a record list can be filtered by.
 */
public class CommissionTypeBean {
    private List<CommissionType> commissionTypeList;

    public List<CommissionType> getCommissionTypeList() {
        return commissionTypeList;
    }

    public void setCommissionTypeList(List<CommissionType> commissionTypeList) {
        this.commissionTypeList = commissionTypeList;
    }

    public static class CommissionType implements CommissionTypeItem {
        /**
         * Both stay null when a row is made with the empty constructor.
         */
        private String typeId;
        private String typeName;

        public CommissionType() {
        }

        /**
         * Used by the activity to build the origin rows, whose ids are their positions in
         * originList.
         */
        public CommissionType(String typeId, String typeName) {
            this.typeId = typeId;
            this.typeName = typeName;
        }

        @Override
        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        @Override
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}

/*
 * Describes a selectable commission type by its id and its display name.
 */
package app.valrelin.client.view.distribution.detailrecord;

public interface CommissionTypeItem {

    String getTypeId();

    String getTypeName();

}

/*
 * Groups three int constants, 0 to 2, under an annotation that is kept in source only.
 */
package app.valrelin.client.view.distribution.detailrecord;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommissionSortMode{

    int MODE_FIRST = 0;

    int MODE_SECOND = 1;

    int MODE_THIRD = 2;
}

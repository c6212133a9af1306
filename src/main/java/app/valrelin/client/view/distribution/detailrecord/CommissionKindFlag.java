/*
 * Groups three string constants, "0" to "2", under an annotation with source retention, so the
 * annotation is gone after compilation.
 */
package app.valrelin.client.view.distribution.detailrecord;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommissionKindFlag{

    String FLAG_FIRST = "0";

    String FLAG_SECOND = "1";

    String FLAG_THIRD = "2";

}

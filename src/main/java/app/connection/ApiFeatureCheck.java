/*
 * Abstract u2bcu2bb subclass that passes its int straight to the parent constructor and leaves two
 * decisions to subclasses: whether a target meets the requirements, and which Features it needs
 * (the array may be null).
 */
package app.connection;

import org.jetbrains.annotations.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.u2bcu2bb;
import com.google.android.gms.common.api.internal.ufe76ufe76;

public abstract class ApiFeatureCheck extends u2bcu2bb {
    public ApiFeatureCheck(int value) {
        super(value);
    }

    public abstract boolean meetsRequirements(ufe76ufe76 target);

    @Nullable
    public abstract Feature[] getRequiredFeatures(ufe76ufe76 target);
}

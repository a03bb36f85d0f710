/*
 * Zero-argument function that Kotlin's lazy calls once to build the AdsManager held in
 * AdsManager.lazyInstance, and super(0) declares that arity.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AdsManager$Companion$InstanceFactory extends Lambda<AdsManager> implements Function0<AdsManager> {
    public static final AdsManager$Companion$InstanceFactory INSTANCE = new AdsManager$Companion$InstanceFactory();

    @Override
    @NotNull
    public final AdsManager invoke() {
        return new AdsManager(null);
    }

    public AdsManager$Companion$InstanceFactory() {
        super(0);
    }
}

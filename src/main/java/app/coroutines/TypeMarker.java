package app.coroutines;

import eh.a1_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for classes, kept in the binary.
 */
@fh.e(fh.a.BINARY)
@fh.f_2(allowedTargets = fh.b.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@a1_2(version = "1.3")
public @interface TypeMarker {
}

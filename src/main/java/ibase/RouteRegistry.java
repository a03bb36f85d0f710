/*
 * Maps string paths to classes in one static ArrayMap shared by the whole process, filled through
 * the singleton's register method.
 */
package ibase;

import androidx.collection.ArrayMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RouteRegistry {

  @NotNull
  public static final RouteRegistry INSTANCE = new RouteRegistry();
  public static final ArrayMap<String, Class<?>> routes = new ArrayMap();


  public final void register(@NotNull String path, @NotNull Class<?> clazz) {
    Intrinsics.checkNotNullParameter(path, "path");
    Intrinsics.checkNotNullParameter(clazz, "clazz");

    // Registering a path that already exists replaces its class, so the last registration wins.
    routes.put(path, clazz);
  }
}

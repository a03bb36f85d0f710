package ibase;

import androidx.collection.ArrayMap;

import vk.d_2;

import zh.k0_2;

public final class RouteRegistry {

  @d_2
  public static final RouteRegistry INSTANCE = new RouteRegistry();
  public static final ArrayMap<String, Class<?>> routes = new ArrayMap();


  public final void register(@d_2 String path, @d_2 Class<?> clazz) {
    k0_2.e(path, "path");
    k0_2.e(clazz, "clazz");

    // A repeated path replaces the earlier class without notice, and the map is not synchronized.
    routes.put(path, clazz);
  }
}

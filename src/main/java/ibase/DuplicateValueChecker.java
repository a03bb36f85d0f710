/*
 * Guards against constant collisions by reading every public field of the given classes, including
 * inherited ones, and throwing a RuntimeException on the first value seen twice. checkUniqueValues
 * shares one map across all classes, so a clash between two classes counts.
 * checkUniqueValuesPerClass clears the map for each class, so only clashes inside a single class
 * count. An empty argument list does nothing.
 */
package ibase;

import android.util.ArrayMap;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateValueChecker {

  @NotNull
  public static final DuplicateValueChecker INSTANCE = new DuplicateValueChecker();

  /**
   * 检查所有类中的值是否重复
   */
  public final void checkUniqueValues(@NotNull Class<?>... clz) throws IllegalAccessException {
    Intrinsics.checkNotNullParameter(clz, "clz");
    ArrayMap<Object, String> map = new ArrayMap<>();
    for (Class<?> cls : clz) {
      for (Field field : cls.getFields()) {
        // The Field itself is passed as the receiver, which static fields ignore, so this reads
        // the constant's value.
        Object fieldValue = field.get(field);
        Intrinsics.checkNotNullExpressionValue(field, "field");
        // put returns the field name already stored under an equal value, so a non-null result
        // means a duplicate. For example, A.X = 1 followed by B.Y = 1 throws, naming class B with
        // X and Y.
        String put = map.put(fieldValue, field.getName());
        if (put != null) {
          throw new RuntimeException("****检测错误*****==>>>> " + cls.getName() +
                  "类中, " + put + " 与 " + field.getName() +
                  " 值重复,值是:" + field.get(field));
        }
      }
    }
  }

  /**
   * 逐个检查每一个类中的值是否重复
   */
  public final void checkUniqueValuesPerClass(@NotNull Class<?>... clz) throws IllegalAccessException {
    Intrinsics.checkNotNullParameter(clz, "clz");
    ArrayMap<Object, String> map = new ArrayMap<>();
    for (Class<?> cls : clz) {
      // Clearing the map here is the only difference from checkUniqueValues, so the A.X = 1, B.Y =
      // 1 case passes.
      map.clear();
      for (Field field : cls.getFields()) {
        Object fieldValue = field.get(field);
        Intrinsics.checkNotNullExpressionValue(field, "field");
        String put = map.put(fieldValue, field.getName());
        if (put != null) {
          throw new RuntimeException("****检测错误*****==>>>> " + cls.getName() +
                  "类中, " + put + " 与 " + field.getName() +
                  " 值重复,值是:" + field.get(field));
        }
      }
    }
  }
}

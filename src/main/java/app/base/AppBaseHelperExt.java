/*
 * Empty final subclass of BaseModel that adds no members of its own.
 */
package app.base;

import app.mvvm.event.BaseModel;

public final class AppBaseHelperExt extends BaseModel {
}

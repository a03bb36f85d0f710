/*
 * An empty model type with no members of its own beyond BaseModel.
 */
package mine.api;

import app.mvvm.event.BaseModel;

public final class MineRepository extends BaseModel {
}

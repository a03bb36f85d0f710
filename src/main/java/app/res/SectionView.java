/*
 * Contract for views that accept nullable HomeSectionData.
 */
package app.res;

import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

import org.jetbrains.annotations.Nullable;

public interface SectionView {
    void setSectionData(@Nullable HomeSectionData sectionData);
}

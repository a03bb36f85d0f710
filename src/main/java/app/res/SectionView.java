package app.res;

import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

import vk.e;

public interface SectionView {
    void setSectionData(@e HomeSectionData sectionData);
}

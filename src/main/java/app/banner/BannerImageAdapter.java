package app.banner;

import com.privelia.banner.BannerAdapter;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * A picture banner's adapter: the screens override bindImage to load each item's picture and
 * onItemClicked to follow its link.
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T> {

    public BannerImageAdapter(@Nullable List<T> data) {
        super(data);
    }
}

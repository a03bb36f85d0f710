package app.filter;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

/**
 * The Gson of the filter pops and the writers that turn a pop's stored value into request
 * parameters: numbers as they are, receiver tags as askTagIds, panel choices as a list of ids.
 */
public final class GsonProvider {

    private static final Gson GSON = new Gson();
    private static final FilterParamWriter NUMBER_WRITER = new NonNullMapFiller();
    private static final FilterParamWriter TYPE_WRITER = new ReceiverTagParamWriter();
    private static final FilterParamWriter DEFAULT_CONVERT = new TypeIdsParamWriter();

    private GsonProvider() {
    }

    @NotNull
    public static Gson getGson() {
        return GSON;
    }

    @NotNull
    public static FilterParamWriter numberWriter() {
        return NUMBER_WRITER;
    }

    @NotNull
    public static FilterParamWriter typeWriter() {
        return TYPE_WRITER;
    }

    @NotNull
    public static FilterParamWriter defaultConvert() {
        return DEFAULT_CONVERT;
    }
}

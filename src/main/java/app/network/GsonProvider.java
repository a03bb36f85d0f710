/*
 * Supplies one lazily created Gson for the network layer. It writes null fields, writes
 * whole-valued primitive doubles as integers, reads primitive ints leniently from numbers or
 * strings, and only handles fields marked with @Expose. getInstance creates the shared provider on
 * first use, and setGson swaps the Gson that every later getGson caller receives.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class GsonProvider {
    public static GsonProvider instance;
    public Gson gson;

    public static GsonProvider getInstance() {
        if (instance == null) {
            instance = new GsonProvider();
        }
        return instance;
    }

    public GsonProvider() {
        gson = new GsonBuilder()
                .serializeNulls()
                // 整数值的double序列化为long
                .registerTypeAdapter(double.class, new JsonSerializer<Double>() {
                    @Override
                    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                        // A double equal to its long value loses its fraction: 3.0 is written as
                        // 3, while 3.5 stays 3.5.
                        if (src == src.longValue())
                            return new JsonPrimitive(src.longValue());
                        return new JsonPrimitive(src);
                    }
                })
                .registerTypeAdapter(int.class, new TypeAdapter<Integer>() {

                    @Override
                    public void write(JsonWriter out, Integer value) throws IOException {
                        if (value == null) {
                            out.nullValue();
                        } else {
                            out.value(value);
                        }
                    }

                    @Override
                    public Integer read(JsonReader in) throws IOException {
                        // A JSON null reads as 0 instead of failing.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            return 0;
                        }

                        try {
                            // nextString also accepts a number token, so 12, "12" and 12.9 all
                            // arrive as text. Anything after a dot is cut off without rounding, so
                            // "12.9" becomes 12.
                            String result = in.nextString();
                            if (result.contains("."))
                                return Integer.valueOf(result.substring(0, result.indexOf(".")));
                            else
                                return Integer.valueOf(result);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Text that is not an integer, such as "abc", is logged and read as 0.
                        return 0;
                    }
                })
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }
}

/*
 * Pretty-prints a JSON object string for logging. It first reparses the text with JSONObject to
 * drop existing whitespace, then walks the compact text character by character, inserting newlines
 * and tab indentation around braces, brackets and commas. Characters inside string literals are
 * copied unchanged.
 */
package httplog;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonFormatter {

    /**
     * Returns "" for null or empty input, and also when parsing fails (for example a top-level
     * JSON array, which JSONObject rejects), since the exception is only printed.
     */
    public static String formatJson(String json) {
        String formatJson = "";
        try {
            if (TextUtils.isEmpty(json)) {
                return "";
            }
            //换成json格式
            JSONObject jsonObject = new JSONObject(json);
            //压缩掉多余字符串
            json = jsonObject.toString();
            StringBuilder stringBuilder = new StringBuilder();
            int length = json.length();
            String tabString = "";
            boolean inString = false;
            for (int i = 0; i < length; i++) {
                char charAt = json.charAt(i);
                // A backslash inside a string also copies the next character, so an escaped quote
                // does not end the string.
                if (inString || charAt == '"') {
                    stringBuilder.append(charAt);
                    if (charAt == '\\') {
                        stringBuilder.append(json.charAt(++i));
                    } else if (charAt == '"') {
                        inString = !inString;
                    }
                    continue;
                }
                switch (charAt) {
                    case '{':
                    case '[':
                        stringBuilder.append("\n").append(tabString).append(charAt).append("\n");
                        tabString += "\t";
                        stringBuilder.append(tabString);
                        break;
                    case '}':
                    case ']':
                        // Removing one tab before the closer puts it back at its opener's depth.
                        tabString = tabString.replaceFirst("\t", "");
                        stringBuilder.append("\n").append(tabString).append(charAt);
                        break;
                    case ',':
                        stringBuilder.append(charAt).append("\n").append(tabString);
                        break;
                    default:
                        stringBuilder.append(charAt);
                        break;
                }
            }
            formatJson = stringBuilder.toString();
            return formatJson;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatJson;
    }
}

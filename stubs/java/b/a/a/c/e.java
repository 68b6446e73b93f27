package b.a.a.c;

import com.google.gson.JsonElement;

/**
 * Stand-in for the element that the obfuscated JSON object (o) hands out, over Gson's JsonElement.
 * A missing key or JSON null reads as null, 0 and false.
 */
public class e {

    private final JsonElement element;

    e(JsonElement element) {
        this.element = element == null || element.isJsonNull() ? null : element;
    }

    public String r() {
        if (element == null) return null;
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public long o() {
        return element == null ? 0 : element.getAsLong();
    }

    public boolean d() {
        return element != null && element.getAsBoolean();
    }
}

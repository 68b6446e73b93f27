package b.a.a.c;

import com.google.gson.JsonObject;

/**
 * Stand-in for an obfuscated JSON library's object, kept over Gson's JsonObject: the pay
 * parameters and the fusion server's order data are built and read through it.
 */
public class o {

    private final JsonObject json;

    public o() {
        this(new JsonObject());
    }

    public o(JsonObject json) {
        this.json = json;
    }

    public void a(String key, String value) {
        json.addProperty(key, value);
    }

    public void a(String key, Number value) {
        json.addProperty(key, value);
    }

    public void a(String key, Boolean value) {
        json.addProperty(key, value);
    }

    /**
     * A missing key gives an element whose r() is null.
     */
    public e a(String key) {
        return new e(json.get(key));
    }
}

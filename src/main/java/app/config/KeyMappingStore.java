/*
 * Persists bindings from action types to key combinations as one JSON object in the app
 * preferences, keyed by KeyCode.name(type), with arrays of encoded key indices as values. Every
 * public read goes through loadStore, which reparses the stored text and falls back to, and saves,
 * the default mapping when the text is empty or unparsable. It also adds defaults for unbound
 * types, so a read can also write. saveMapping and fillMissing avoid binding a combination that
 * another type already holds. GamepadInputHandler's default resolver calls findMatchingType and
 * hasSuperset on each dispatch.
 */
package app.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeyMappingStore {

    /**
     * One binding as returned by getAllMappings; keys holds the normalized indices read from the
     * store.
     */
    public static final class KeyGroup {
        public final int type;
        public final List<Integer> keys;

        private KeyGroup(int type, List<Integer> keys) {
            this.type = type;
            this.keys = keys;
        }
    }

    private KeyMappingStore() {}

    /**
     * Ignores 0 and types outside PRIMARY_TYPES; an empty key list clears the binding instead.
     */
    public static void saveMapping(int type, List<Integer> keys) {
        if (type == 0 || !isValidType(type)) {
            return;
        }
        List<Integer> normalized = KeyUtils.normalize(keys);
        if (normalized.isEmpty()) {
            clearMapping(type);
            return;
        }

        JSONObject json = loadStore();
        String targetKey = KeyCode.name(type);
        try {
            // A key combination may only be bound to one action type
            for (int otherType : KeyCode.ALL_TYPES) {
                if (otherType == 0 || otherType == type) {
                    continue;
                }
                // Binding {L1, A} to a new type removes that name from whichever type held it. The
                // next load may then refill that type with its default, unless the default is
                // bound elsewhere.
                if (sameKeys(normalized, readKeys(json, otherType))) {
                    json.remove(KeyCode.name(otherType));
                }
            }
            json.put(targetKey, toJsonArray(normalized));
        } catch (JSONException e) {
            // On a JSON error the partly edited object is still saved.
            e.printStackTrace();
        }
        saveJson(json);
    }
    /**
     * The key numbers are the handler's internal indices: 0-7 for buttons, 8-15 for stick
     * directions and 16-19 for the d-pad.
     */
    private static JSONObject defaultMapping() {
        JSONObject json = new JSONObject();
        putDefault(json, 1, 0); // A
        putDefault(json, 2, 1); // B

        putDefault(json, 5, 2); // X
        putDefault(json, 10, 3); // Y

        putDefault(json, 6, 16); // dpad_up
        putDefault(json, 7, 17); // dpad_down
        putDefault(json, 8, 18); // dpad_left
        putDefault(json, 9, 19); // dpad_right

        putDefault(json, 15, 4, 0); // l1 + A
        putDefault(json, 16, 4, 1); // l1 + B
        putDefault(json, 17, 4, 2); // l1 + X
        putDefault(json, 18, 4, 3); // l1 + Y

        putDefault(json, 4, 6, 0); // l2 + A
        putDefault(json, 3, 6, 1); // l2 + B

        putDefault(json, 13, 5); // r1
        putDefault(json, 19, 7); // r2
        putDefault(json, 11, 8); // left stick up
        putDefault(json, 12, 9); // left stick down
        putDefault(json, 20, 6); // l2
        return json;
    }
    /**
     * Each key is written with KeyUtils.encodeKey, the form that readKeys parses back with
     * parseKey.
     */
    private static JSONArray toJsonArray(List<Integer> keys) throws JSONException {
        JSONArray array = new JSONArray();
        for (int key : KeyUtils.normalize(keys)) {
            array.put(KeyUtils.encodeKey(key));
        }
        return array;
    }
    /**
     * Stores an empty array rather than removing the name, so fillMissing treats the type as
     * present and does not bring back its default.
     */
    public static void clearMapping(int actionType) {
        if (actionType == 0 || !isValidType(actionType)) {
            return;
        }
        JSONObject json = loadStore();
        try {
            json.put(KeyCode.name(actionType), new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveJson(json);
    }
    /**
     * Forces a load, which may write defaults back to the preferences.
     */
    public static void reload() {
        loadStore();
    }
    // Adds defaults for action types missing from the stored mapping; returns true if anything was added
    private static boolean fillMissing(JSONObject json) {
        // A type's default is added only if no type already holds that combination; the check runs
        // against the object as it is being filled.
        JSONObject defaults = defaultMapping();
        boolean filled = false;
        for (int actionType : KeyCode.PRIMARY_TYPES) {
            String name = KeyCode.name(actionType);
            if (!json.has(name)) {
                List<Integer> defaultKeys = readKeys(defaults, actionType);
                if (!defaultKeys.isEmpty() && !conflictsWithExisting(json, defaultKeys)) {
                    try {
                        json.put(name, toJsonArray(defaultKeys));
                        filled = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return filled;
    }

    /**
     * Returns the first primary type, in PRIMARY_TYPES order, whose stored keys equal the pressed
     * set exactly; returns 0 for empty input or no match.
     */
    public static int findMatchingType(List<Integer> pressedKeys) {
        List<Integer> normalized = KeyUtils.normalize(pressedKeys);
        if (normalized.isEmpty()) {
            return 0;
        }
        JSONObject json = loadStore();
        for (int actionType : KeyCode.PRIMARY_TYPES) {
            if (sameKeys(normalized, readKeys(json, actionType))) {
                return actionType;
            }
        }
        return 0;
    }


    /**
     * A missing or empty value and unparsable JSON are both replaced by the saved defaults; a
     * parsed object is saved again only when fillMissing added something.
     */
    private static JSONObject loadStore() {
        String raw = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
        if (TextUtils.isEmpty(raw)) {
            JSONObject json = defaultMapping();
            saveJson(json);
            return json;
        }
        try {
            JSONObject json = new JSONObject(raw);
            if (fillMissing(json)) {
                saveJson(json);
            }
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            JSONObject json = defaultMapping();
            saveJson(json);
            return json;
        }
    }

    /**
     * Follows PRIMARY_TYPES order and skips types with no keys.
     */
    public static ArrayList<KeyGroup> getAllMappings() {
        JSONObject json = loadStore();
        ArrayList<KeyGroup> groups = new ArrayList<>();
        for (int actionType : KeyCode.PRIMARY_TYPES) {
            List<Integer> keys = readKeys(json, actionType);
            if (!keys.isEmpty()) {
                groups.add(new KeyGroup(actionType, keys));
            }
        }
        return groups;
    }

    public static List<Integer> getKeysFor(int actionType) {
        return readKeys(loadStore(), actionType);
    }

    /**
     * A missing name gives an empty list; entries that do not parse to a valid key are dropped.
     */
    private static List<Integer> readKeys(JSONObject json, int actionType) {
        List<Integer> keys = new ArrayList<>();
        if (json == null || actionType == 0) {
            return keys;
        }
        JSONArray array = json.optJSONArray(KeyCode.name(actionType));
        if (array == null) {
            return keys;
        }
        for (int i = 0; i < array.length(); i++) {
            int key = KeyUtils.parseKey(array.optString(i));
            if (KeyUtils.isValidKey(key)) {
                keys.add(key);
            }
        }
        return KeyUtils.normalize(keys);
    }


    // True if some mapped combination strictly contains the given keys
    public static boolean hasSuperset(List<Integer> pressedKeys) {
        List<Integer> normalized = KeyUtils.normalize(pressedKeys);
        if (normalized.isEmpty()) {
            return false;
        }
        HashSet<Integer> pressedSet = new HashSet<>(normalized);
        JSONObject json = loadStore();
        for (int actionType : KeyCode.PRIMARY_TYPES) {
            List<Integer> mapped = readKeys(json, actionType);
            // Equal or smaller sets are skipped, so an exact binding does not count. Pressed {L1}
            // with {L1, A} bound gives true; pressed {L1, A} with only {L1, A} bound gives false.
            if (mapped.size() <= normalized.size()) {
                continue;
            }
            HashSet<Integer> mappedSet = new HashSet<>(mapped);
            if (mappedSet.containsAll(pressedSet)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidType(int actionType) {
        for (int t : KeyCode.PRIMARY_TYPES) {
            if (t == actionType) return true;
        }
        return false;
    }

    /**
     * Checks ALL_TYPES, not only the primary ones.
     */
    private static boolean conflictsWithExisting(JSONObject json, List<Integer> keys) {
        for (int otherType : KeyCode.ALL_TYPES) {
            if (otherType == 0) {
                continue;
            }
            if (sameKeys(keys, readKeys(json, otherType))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares both normalized lists element by element, after a size check.
     */
    private static boolean sameKeys(List<Integer> left, List<Integer> right) {
        List<Integer> normalizedLeft = KeyUtils.normalize(left);
        List<Integer> normalizedRight = KeyUtils.normalize(right);
        if (normalizedLeft.size() != normalizedRight.size()) {
            return false;
        }
        for (int i = 0; i < normalizedLeft.size(); i++) {
            if (!normalizedLeft.get(i).equals(normalizedRight.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * JSON errors are only logged, leaving that type unset.
     */
    private static void putDefault(JSONObject json, int actionType, int... keyIds) {
        List<Integer> keys = new ArrayList<>();
        for (int keyId : keyIds) {
            keys.add(keyId);
        }
        try {
            json.put(KeyCode.name(actionType), toJsonArray(keys));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the whole store and drops every custom binding.
     */
    public static void resetToDefault() {
        saveJson(defaultMapping());
    }


    /**
     * Writes to the same preferences entry that loadStore reads.
     */
    private static void saveJson(JSONObject json) {
        BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), json.toString()).apply();
    }
}

/*
 * Maps the error codes in ResultCodes to Android string resource ids, using 23 entries with
 * distinct keys that the constructor fills in once. ErrorMessages reads this map to choose which
 * message template to format. Each final Map override forwards to a typed overload or accessor
 * that calls HashMap directly, so a key or value that is not an Integer is turned away before any
 * lookup. In that case containsKey and containsValue give false, get and remove give null, and
 * getOrDefault gives the default.
 */
package telbelio;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.drabevan.credit.android.wallet.R;

public final class ErrorCodeMap extends HashMap<Integer, Integer> {
    /**
     * Keys come from the ResultCodes getters, so changing a constant there moves the entry. Each
     * value is the error_i000NN resource whose digits match the getter's number; for example,
     * getCode14 (14) maps to error_i00014.
     */
    public ErrorCodeMap() {
        ResultCodes resultCodes = ResultCodes.INSTANCE;
        put(resultCodes.getFlagOne(), R.string.error_i00001);
        put(resultCodes.getFlagThree(), R.string.error_i00003);
        put(resultCodes.getFlagFive(), R.string.error_i00005);
        put(resultCodes.getFlagSix(), R.string.error_i00006);
        put(resultCodes.getCode11(), R.string.error_i00011);
        put(resultCodes.getCode12(), R.string.error_i00012);
        put(resultCodes.getCode13(), R.string.error_i00013);
        put(resultCodes.getCode14(), R.string.error_i00014);
        put(resultCodes.getCode15(), R.string.error_i00015);
        put(resultCodes.getCode16(), R.string.error_i00016);
        put(resultCodes.getCode18(), R.string.error_i00018);
        put(resultCodes.getCode19(), R.string.error_i00019);
        put(resultCodes.getCode20(), R.string.error_i00020);
        put(resultCodes.getCode21(), R.string.error_i00021);
        put(resultCodes.getCode23(), R.string.error_i00023);
        put(resultCodes.getCode24(), R.string.error_i00024);
        put(resultCodes.getCode25(), R.string.error_i00025);
        put(resultCodes.getCode26(), R.string.error_i00026);
        put(resultCodes.getCode27(), R.string.error_i00027);
        put(resultCodes.getCode28(), R.string.error_i00028);
        put(resultCodes.getCode29(), R.string.error_i00029);
        put(resultCodes.getCode34(), R.string.error_i00034);
        put(resultCodes.getCode38(), R.string.error_i00038);
    }

    public boolean containsKey(Integer num) {
        return super.containsKey(num);
    }

    /**
     * A Long 14L returns false here even though Integer 14 is a key, because only Integer
     * arguments reach the HashMap lookup.
     */
    @Override
    public final boolean containsKey(Object num) {
        if (!(num instanceof Integer)) {
            return false;
        }
        return super.containsKey(num);
    }

    public boolean containsValue(Integer num) {
        return super.containsValue(num);
    }

    @Override
    public final boolean containsValue(Object num) {
        if (!(num instanceof Integer)) {
            return false;
        }
        return super.containsValue(num);
    }

    public Set<Map.Entry<Integer, Integer>> getEntries() {
        return super.entrySet();
    }

    /**
     * entrySet, keySet, size and values each call their getter, which calls super. The two names
     * therefore return the same live view, and neither calls back into the other.
     */
    @Override
    public final Set<Map.Entry<Integer, Integer>> entrySet() {
        return getEntries();
    }

    public Integer get(Integer num) {
        return (Integer) super.get(num);
    }

    @Override
    public final Integer get(Object num) {
        if (!(num instanceof Integer)) {
            return null;
        }
        return (Integer) super.get(num);
    }

    public Integer getOrDefault(Integer num, Integer num2) {
        return (Integer) super.getOrDefault(num, num2);
    }

    /**
     * A non-Integer key returns num2 without a lookup. An Integer key goes to the typed overload,
     * which returns num2 only when that key has no entry.
     */
    @Override
    public final Integer getOrDefault(Object num, Integer num2) {
        return !(num instanceof Integer) ? num2 : getOrDefault((Integer) num, num2);
    }

    public Set<Integer> getKeys() {
        return super.keySet();
    }

    @Override
    public final Set<Integer> keySet() {
        return getKeys();
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    public Collection<Integer> getValues() {
        return super.values();
    }

    @Override
    public final Collection<Integer> values() {
        return getValues();
    }

    public Integer remove(Integer num) {
        return (Integer) super.remove(num);
    }

    public boolean remove(Integer num, Integer num2) {
        return super.remove(num, num2);
    }

    /**
     * Delegates to the typed overload rather than to super, so both removal paths share one body.
     */
    @Override
    public final Integer remove(Object num) {
        if (!(num instanceof Integer)) {
            return null;
        }
        return remove((Integer) num);
    }

    /**
     * Both the key and the expected value must be Integers; otherwise nothing is removed and false
     * is returned.
     */
    @Override
    public final boolean remove(Object num, Object num2) {
        if (!(num instanceof Integer)) {
            return false;
        }
        if (!(num2 instanceof Integer)) {
            return false;
        }
        return remove((Integer) num, (Integer) num2);
    }
}

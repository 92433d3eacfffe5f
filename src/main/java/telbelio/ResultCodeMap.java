/*
 * Maps the result codes held in the ResultCodes group constants 1 and 4 to 8 to string resource
 * ids, using six entries filled in by the constructor. ErrorMessages.getResultMessageRes reads it
 * to pick the template for a service call's non-success result. Groups 2 and 3 have no entry, so
 * those results, like any other unmapped code, fall through to the caller's default resource.
 * Every final Map override filters out non-Integer keys or values and forwards to a typed method
 * that calls HashMap. A wrong type therefore gives false, null or the given default instead of a
 * lookup.
 */
package telbelio;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.drabevan.credit.android.wallet.R;

public final class ResultCodeMap extends HashMap<Integer, Integer> {
    /**
     * Keys 1, 5 and 6 also appear in ErrorCodeMap with other resources, so what a number means
     * depends on which map is asked.
     */
    public ResultCodeMap() {
        ResultCodes resultCodes = ResultCodes.INSTANCE;
        put(resultCodes.getGroup01(), R.string.error_i01000);
        put(resultCodes.getGroup04(), R.string.error_i04000);
        put(resultCodes.getGroup05(), R.string.error_i05000);
        put(resultCodes.getGroup06(), R.string.error_i06000);
        put(resultCodes.getGroup07(), R.string.error_i07000);
        put(resultCodes.getGroup08(), R.string.error_i08000);
    }

    public boolean containsKey(Integer num) {
        return super.containsKey(num);
    }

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

    @Override
    public final Integer remove(Object num) {
        if (!(num instanceof Integer)) {
            return null;
        }
        return remove((Integer) num);
    }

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

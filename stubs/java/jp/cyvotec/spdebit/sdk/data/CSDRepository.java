// Stand-in for the bank-debit SDK's CSDRepository, written for this project: the return-URL patterns
// (regular expressions matched against the whole URL). Slot 0 of each kind is the return page
// http(s)://return.example/NORMAL|ERROR|CANCEL, with any query; slots 1-3 are unset ("" matches no URL).
package jp.cyvotec.spdebit.sdk.data;

public class CSDRepository {
	private static final CSDRepository INSTANCE = new CSDRepository();

	public static CSDRepository getInstance() {
		return INSTANCE;
	}

	private String on(String kind) {
		return "https?://return\\.example/" + kind + "(\\?.*)?";
	}

	public String getUrlOnNormal0() { return on("NORMAL"); }
	public String getUrlOnNormal1() { return ""; }
	public String getUrlOnNormal2() { return ""; }
	public String getUrlOnNormal3() { return ""; }
	public String getUrlOnError0() { return on("ERROR"); }
	public String getUrlOnError1() { return ""; }
	public String getUrlOnError2() { return ""; }
	public String getUrlOnError3() { return ""; }
	public String getUrlOnCancel0() { return on("CANCEL"); }
	public String getUrlOnCancel1() { return ""; }
	public String getUrlOnCancel2() { return ""; }
	public String getUrlOnCancel3() { return ""; }
}

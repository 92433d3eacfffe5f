// Stand-in for the bank-debit SDK's CSDWebViewStatus, written for this project: the outcome of a web
// activity (returned to a return URL; else the load or SSL error's code and description).
package jp.cyvotec.spdebit.sdk.common;

public class CSDWebViewStatus {
	private boolean result;
	private int errorCode;
	private String description;

	public boolean getResult() { return result; }
	public void setResult(boolean result) { this.result = result; }
	public int getErrorCode() { return errorCode; }
	public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
}

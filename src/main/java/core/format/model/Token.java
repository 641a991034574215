package core.format.model;

public class Token {
	
	public int kind;
	public String text;
	
	/**
	 * Both values are stored as given, and a null text is accepted.
	 */
	public Token(int kind, String text) {
		this.kind = kind;
		this.text = text;
	}
}

package app.avatar;

public final class InsufficientBalanceException extends NamedEntity {
	/**
	 * Shared instance for the insufficient balance error.
	 */
	public static final InsufficientBalanceException INSUFFICIENT_BALANCE = new InsufficientBalanceException("Insufficient balance.");

	public InsufficientBalanceException(String message) {
		super(message);
	}
}

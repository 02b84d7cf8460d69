package app.popup.callback;

/**
 * Told by the timer list which popup to show next: the custom timer or the countdown.
 */
public interface PopupCallback {
	void showCustomTimer();

	void showCountdown();
}

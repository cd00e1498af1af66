/*
 * Callback that PanelInfo calls once the last number is tapped, passing TimeView.dtime as the
 * score.
 */
package jp.co.lorvatix.TouchOrderG;

interface GMessage {
	void Complete(int dTime);
}

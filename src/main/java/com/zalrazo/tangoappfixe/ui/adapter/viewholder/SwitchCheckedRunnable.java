package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

/**
 * Forwards a switch change to the item's callback: checked means blocked, unchecked means
 * unblocked. Without a callback nothing happens.
 */
class SwitchCheckedRunnable implements Runnable {
    final SwitchCheckedListener listener;
    final boolean checked;

    SwitchCheckedRunnable(SwitchCheckedListener listener, boolean checked) {
        this.listener = listener;
        this.checked = checked;
    }

    @Override
    public void run() {
        // The callback is read when the runnable runs, not when it was posted, so a change made in
        // between applies.
        if (listener.item.getCallback() != null) {
            if (checked) {

                listener.item.getCallback().onBlocked(listener.item.getHeader());

            } else {

                listener.item.getCallback().onUnblocked(listener.item.getHeader());
            }
        }
    }
}

/*
 * A base activity that owns a lazily created ActivityDelegate and forwards lifecycle callbacks and
 * activity results to it, registering itself as the delegate's login listener. onCreate creates
 * the delegate if it is missing, so the forwarding methods depend on onCreate having run first or
 * on getDelegate being called earlier.
 */
package prilezo.game.squidconqueror;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.q;

import com.google.android.gms.common.api.n;

public abstract class SquidBaseActivity extends q implements LoginListener {
	protected ActivityDelegate delegate;
	protected int mode = 1;
	protected boolean autoManageEnabled = false;

	protected SquidBaseActivity() {
	}

	protected SquidBaseActivity(int mode) {
		setDelegateMode(mode);
	}

	protected void setDelegateMode(int mode) {
		this.mode = mode;
	}

	/**
	 * mode and autoManageEnabled take effect only when the delegate is first created; later
	 * changes are not passed on.
	 */
	public ActivityDelegate getDelegate() {
		if (delegate == null) {
			delegate = new ActivityDelegate(this, mode);
			delegate.setAutoManageEnabled(autoManageEnabled);
		}
		return delegate;
	}

	protected n getApiClient() {
		return delegate.getApiClient();
	}

	protected void connectApiClient() {
		delegate.connect();
	}

	protected void destroyDelegate() {
		delegate.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		this.delegate.onActivityResult(requestCode, responseCode, intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (this.delegate == null) {
			getDelegate();
		}
		this.delegate.setLoginListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.delegate.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		this.delegate.onStop();
	}

}

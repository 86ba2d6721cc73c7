/*
 * Main screen that shows tips one page at a time in a ViewFlipper. resetTips puts a welcome page
 * first and shuffles a global index over the five tip string arrays. showNextTip decrypts and
 * appends a page only on its first visit, so stepping back and forward again reuses built pages.
 * Each page's scroll view passes touches to the activity's gesture detector. onCreate also counts
 * how often the screen is created and asks for a rating on the sixth time.
 */
package com.BrilaLor.DatingTip;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.InputStream;
import java.util.Random;

public class DatingTipActivity extends BaseActivity {
	ViewFlipper flipper;
	/**
	 * tipOrder[i] is the global index of the i-th tip to show, and tipCount is its length.
	 */
	int[] tipOrder;
	int tipCount = 0;
	/**
	 * position counts forward steps from the welcome page, and shownCount counts appended tip
	 * pages. position never exceeds shownCount.
	 */
	int position = 0;
	int shownCount = 0;
	FrameLayout favoriteLayout;
	FrameLayout moreLayout;
	TipPageHelper pageHelper;
	TipDecryptor decryptor = null;

	/**
	 * Builds one tip page with white, centered serif text tagged "text" so the favorites code can
	 * find it. The text sits inside a scroll view that shares the activity's gesture detector.
	 */
	final View createTipView(String text) {
		LinearLayout parentLayout = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;

		FriendlyScrollView scrollView = new FriendlyScrollView(this);
		TextView textView = new TextView(this);
		textView.setTextColor(Color.rgb(255, 255, 255));
		textView.setTypeface(Typeface.SERIF);
		textView.setTextSize(20.0F);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		textView.setTag("text");
		scrollView.gestureDetector = gestureDetector;
		LinearLayout.LayoutParams subParams;

		subParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout fixLayout = new LinearLayout(this);
		subParams.rightMargin=5;
		fixLayout.addView(textView, subParams);
		scrollView.addView(fixLayout);

		parentLayout.addView(scrollView, layoutParams);
		return parentLayout;
	}

	/**
	 * Drops every built page, then reshuffles from scratch.
	 */
	final void resetTips() {
		flipper.removeAllViews();

		flipper.addView(createTipView(getString(R.string.welcome)));
		int len1 = getResources().getStringArray(R.array.lines).length;
		int len2 = getResources().getStringArray(R.array.lines2).length;
		int len3 = getResources().getStringArray(R.array.lines3).length;
		int len4 = getResources().getStringArray(R.array.lines4).length;
		int len5 = getResources().getStringArray(R.array.lines5).length;
		// The five arrays are treated as one list: global index i belongs to the first array whose
		// running length total exceeds i.
		int totalCount = len1 + len2 + len3 + len4 + len5;
		tipCount = totalCount;
		tipOrder = new int[tipCount];
		int[] index = new int[tipCount];
		Random rand = new Random();
		for (int i = 0; i < totalCount; i++) {
			index[i] = i;
		}

		// Draws without replacement: each pick is replaced by the last remaining index and the
		// pool shrinks. With 3 tips and [0,1,2], r=1 gives 1 and leaves [0,2], r=0 gives 0 and
		// leaves [2], and the last pick gives 2. The order is 1,0,2 and each index appears once.
		for (int i = 0; i < tipOrder.length; i++) {
			int r = rand.nextInt(totalCount);
			tipOrder[i] = index[r];
			index[r] = index[totalCount - 1];
			totalCount--;
		}
		position = 0;
		shownCount = 0;
	}

	final String getCurrentTipText() {
		TextView t = flipper.getCurrentView().findViewWithTag("text");
		return t.getText() != null ? (String) t.getText() : "";
	}

	final void showNextTip() {
		// After the last tip the deck is rebuilt and reshuffled, and the new first tip is built
		// below.
		if (position >= tipCount) {
			resetTips();
		}
		flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
		// a new page is only built when the last built page is showing
		if (position == shownCount) {
			// Maps the global index to an array and offset. With lengths 10 and 5, index 12 fails
			// the first test and reads lines2[2]. Each entry is Base64 DES text.
			int index = tipOrder[position];
			int len1 = getResources().getStringArray(R.array.lines).length;
			int len2 = getResources().getStringArray(R.array.lines2).length;
			int len3 = getResources().getStringArray(R.array.lines3).length;
			int len4 = getResources().getStringArray(R.array.lines4).length;
			int len5 = getResources().getStringArray(R.array.lines5).length;
			String text;
			if (index < len1) {
				text = decryptor.decrypt(getResources().getStringArray(R.array.lines)[index]);
			} else if (index < len1 + len2) {
				text = decryptor.decrypt(getResources().getStringArray(R.array.lines2)[index - len1]);
			} else if (index < len1 + len2 + len3) {
				text = decryptor.decrypt(getResources().getStringArray(R.array.lines3)[index - (len1 + len2)]);
			} else if (index < len1 + len2 + len3 + len4) {
				text = decryptor.decrypt(getResources().getStringArray(R.array.lines4)[index - (len1 + len2 + len3)]);
			} else if (index < len1 + len2 + len3 + len4 + len5) {
				text = decryptor.decrypt(getResources().getStringArray(R.array.lines5)[index - (len1 + len2 + len3 + len4)]);
			} else {
				// An index beyond all five arrays yields null text and an empty page.
				text = null;
			}
			flipper.addView(createTipView(text));
			shownCount++;
		}
		flipper.showNext();
		position++;
	}

	final void showPreviousTip() {
		// On the welcome page there is nothing earlier to show.
		if (position != 0) {
			flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
			flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
			flipper.showPrevious();
			position--;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		decryptor = new TipDecryptor();
		// The key must be loaded before the first showNextTip, since decrypt returns null without
		// it.
		InputStream keyStream = getResources().openRawResource(
				R.drawable.icons);
		decryptor.loadKey(keyStream);

		pageHelper = new TipPageHelper(this);

		Button favoriteButton = findViewById(R.id.button1);
		favoriteButton.setOnClickListener(new FavoriteClickListener(this));

		Button moreButton = findViewById(R.id.MoreTip);
		moreButton.setOnClickListener(new MoreClickListener(this));

		favoriteLayout = findViewById(R.id.sc_layout);
		favoriteButton.setOnTouchListener(new FavoriteTouchListener(this));
		moreLayout = findViewById(R.id.More_layout);
		moreButton.setOnTouchListener(new MoreTouchListener(this));

		ImageButton collectionsButton = findViewById(R.id.imageButton1);
		collectionsButton.setOnClickListener(new CollectionsClickListener(this));
		collectionsButton.setOnTouchListener(new CollectionsTouchListener(this));
		flipper = findViewById(R.id.viewFlipper1);

		// Set before resetTips because createTipView hands this detector to each page's scroll
		// view, and a null one would fail on the first touch.
		this.gestureDetector = new GestureDetector(new GestureListener(this));

		resetTips();

		ImageButton menuButton = findViewById(R.id.setupbtn);
		menuButton.setOnClickListener(new MenuClickListener(this));

		SharedPreferences preferences = getSharedPreferences(getPackageName(),
				MODE_PRIVATE);
		// The counter is stored only up to 6, so the dialog shows exactly on the sixth time. Later
		// runs compute 7, skip the write and never show it again.
		int count = preferences.getInt("ACCESS_COUNT", 0) + 1;
		if (count <= 6) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("ACCESS_COUNT", count);
			editor.commit();
			if (count == 6) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
						this);
				alertBuilder.setTitle(R.string.dearuser_title)
						.setMessage(R.string.dearuser_content)
						.setPositiveButton(R.string.dearuser_OK,
								new RateDialogListener(this))
						.setNegativeButton(R.string.dearuser_skip,
								new SkipClickListener(this)).create().show();
			}
		}
	}

	private GestureDetector gestureDetector;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Touches outside the tip pages go straight to the gesture detector.
		return gestureDetector.onTouchEvent(ev);
	}
}

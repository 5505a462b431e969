package warr.meow.injector;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DownloadScriptActivity extends AppCompatActivity {
	
	private static final String[] SIZE_UNITS = { "", "KB", "MB", "GB", "TB", "PB", "EB" };
	
	private Timer _timer = new Timer();
	
	private double pos = 0;
	private HashMap<String, Object> item = new HashMap<>();
	private double length = 0;
	private boolean DownloadStatus = false;
	private String LOCATION_FILE = "";
	private long fileSize;
	private double progressPercent;
	
	private ArrayList<HashMap<String, Object>> ListMap_Item = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap_DATA = new ArrayList<>();
	private ArrayList<String> ListString_pos = new ArrayList<>();
	
	private Intent in = new Intent();
	
	private ScrollView vscroll1;
	private FrameLayout frame;
	private LinearLayout linear1;
	private LinearLayout content0;
	private LinearLayout banner;
	private LinearLayout linear_top;
	private LinearLayout content1;
	private LinearLayout content2;
	private LinearLayout linear2;
	private FloatingActionButton _fab;
	private LinearLayout linear_progress;
	private LinearLayout linear3;
	
	private RequestNetwork Net;
	private Vibrator vibrator;
	private RequestNetwork.RequestListener _Net_request_listener;
	private TimerTask bannerTask;
	private AlertDialog.Builder dialog;
	
	private ProgressBar progressbar1;
	private ImageView imageview_bg;
	private ImageView imageview_load;
	private ImageView imageview_delete;
	private TextView textview_progress;
	private TextView textview_name;
	private TextView textview_category;
	private TextView textview_others;
	private TextView textview_faq;
	private TextView textview2;
	private Button button1;
	private CardView cardview1;
	private GridView gridview1;
	private ProgressBar loading;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.download_script);
		initialize(_savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, 
         android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED && 
         ContextCompat.checkSelfPermission(this, 
         android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
			initializeLogic();
		}
		else {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] result) {
		super.onRequestPermissionsResult(requestCode, permissions, result);
		switch (requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_fab = findViewById(R.id._fab);
		
		vscroll1 = findViewById(R.id.vscroll1);
		linear1 = findViewById(R.id.linear1);
		content0 = findViewById(R.id.content0);
		banner = findViewById(R.id.banner);
		content1 = findViewById(R.id.content1);
		content2 = findViewById(R.id.content2);
		frame = findViewById(R.id.frame);
		loading = findViewById(R.id.loading);
		linear2 = findViewById(R.id.linear2);
		imageview_bg = findViewById(R.id.imageview_bg);
		linear_top = findViewById(R.id.linear_top);
		cardview1 = findViewById(R.id.cardview1);
		imageview_load = findViewById(R.id.imageview_load);
		textview_name = findViewById(R.id.textview_name);
		textview_category = findViewById(R.id.textview_category);
		linear_progress = findViewById(R.id.linear_progress);
		linear3 = findViewById(R.id.linear3);
		progressbar1 = findViewById(R.id.progressbar1);
		textview_progress = findViewById(R.id.textview_progress);
		button1 = findViewById(R.id.button1);
		imageview_delete = findViewById(R.id.imageview_delete);
		textview_others = findViewById(R.id.textview_others);
		gridview1 = findViewById(R.id.gridview1);
		textview_faq = findViewById(R.id.textview_faq);
		textview2 = findViewById(R.id.textview2);
		Net = new RequestNetwork(this);
		vibrator = (Vibrator) getSystemService(DownloadScriptActivity.VIBRATOR_SERVICE);
		dialog = new AlertDialog.Builder(this);
		
		content1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_autoTransitionScroll(vscroll1);
				gridview1.setVisibility(View.VISIBLE);
				textview2.setVisibility(View.GONE);
			}
		});
		
		content2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_autoTransitionScroll(vscroll1);
				textview2.setVisibility(View.VISIBLE);
				gridview1.setVisibility(View.GONE);
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (DownloadStatus == false) {
					final com.google.android.material.bottomsheet.BottomSheetDialog installSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(DownloadScriptActivity.this);
					View bottomSheetView;
					bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet1, null);
					installSheet.setContentView(bottomSheetView);
					installSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
					
					TextView sheetTitle = bottomSheetView.findViewById(R.id.t1);
					TextView sheetMessage = bottomSheetView.findViewById(R.id.t2);
					TextView closeButton = bottomSheetView.findViewById(R.id.b1);
					TextView confirmButton = bottomSheetView.findViewById(R.id.b2);
					ImageView sheetIcon = bottomSheetView.findViewById(R.id.i1);
					LinearLayout sheetBackground = bottomSheetView.findViewById(R.id.bg);
					LinearLayout buttonRow = bottomSheetView.findViewById(R.id.linear2);
					
					if (FileUtil.isExistFile(LOCATION_FILE)) {
						sheetTitle.setText("Are you sure you want to Install?");
						sheetMessage.setText("You will install the script file.\nThis does not require an internet connection.");
						closeButton.setText("CLOSE");
						confirmButton.setText("INSTALL");
						
						sheetIcon.setImageResource(R.drawable.ic_refresh_white);
					}
					else {
						sheetTitle.setText("Are you sure you want to Download?");
						sheetMessage.setText("You will Download the file ".concat(getIntent().getStringExtra("E_NAME").concat(".zip.")));
						closeButton.setText("CLOSE");
						confirmButton.setText("DOWNLOAD");
						
						sheetIcon.setImageResource(R.drawable.ic_get_app_white);
					}
					
					_RoundAndBorder(sheetIcon, "#00E5FF", 0, "#00E5FF", 100);
					_rippleRoundStroke(sheetBackground, "#222222", "#000000", 15, 0, "#000000");
					_rippleRoundStroke(closeButton, "#424242", "#EEEEEE", 15, 2.5f, "#EEEEEE");
					_rippleRoundStroke(confirmButton, "#00E5FF", "#40FFFFFF", 15, 0, "#000000");
					_rippleRoundStroke(buttonRow, "#00E5FF", "#40FFFFFF", 15, 0, "#000000");
					sheetIcon.setElevation(0.1f);
					closeButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							installSheet.dismiss();
						}
					});
					confirmButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							installSheet.dismiss();
							if (FileUtil.isExistFile(LOCATION_FILE)) {
								try {
									new ZipFile(LOCATION_FILE).extractAll(FileUtil.getExternalStorageDir().concat("/Android/data/"));
									_ToastCustom("success", "Install Success Open Your Mobile Legends");
									_InterAds();
								} catch (ZipException e) {
									_ToastCustom("error", "Failed to Install");
								}
							}
							else {
								if (DownloadStatus) {
									_ToastCustom("info", "Downloading on Progress...");
								}
								else {
									if (!getIntent().getStringExtra("E_URL").replace("blob", "raw").equals("null")) {
										_BlockDownload(getIntent().getStringExtra("E_URL").replace("blob", "raw"));
									}
									else {
										_ToastCustom("warning", "File not found on server.");
									}
								}
							}
						}
					});
					installSheet.setCancelable(true);
					installSheet.show();
				}
				else {
					AndroidNetworking.cancel("CyberEye");
				}
			}
		});
		
		imageview_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				final com.google.android.material.bottomsheet.BottomSheetDialog deleteSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(DownloadScriptActivity.this);
				View bottomSheetView;
				bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet1, null);
				deleteSheet.setContentView(bottomSheetView);
				deleteSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
				
				TextView sheetTitle = bottomSheetView.findViewById(R.id.t1);
				TextView sheetMessage = bottomSheetView.findViewById(R.id.t2);
				TextView closeButton = bottomSheetView.findViewById(R.id.b1);
				TextView confirmButton = bottomSheetView.findViewById(R.id.b2);
				ImageView sheetIcon = bottomSheetView.findViewById(R.id.i1);
				LinearLayout sheetBackground = bottomSheetView.findViewById(R.id.bg);
				LinearLayout buttonRow = bottomSheetView.findViewById(R.id.linear2);
				
				sheetIcon.setImageResource(R.drawable.ic_delete_white);
				sheetTitle.setText("Delete File");
				sheetMessage.setText("Are you sure you want to delete the files?");
				closeButton.setText("CLOSE");
				confirmButton.setText("DELETE");
				_RoundAndBorder(sheetIcon, "#D50000", 0, "#D50000", 100);
				_rippleRoundStroke(sheetBackground, "#222222", "#000000", 15, 0, "#000000");
				_rippleRoundStroke(closeButton, "#424242", "#EEEEEE", 15, 2.5f, "#EEEEEE");
				_rippleRoundStroke(confirmButton, "#D50000", "#40FFFFFF", 15, 0, "#000000");
				_rippleRoundStroke(buttonRow, "#D50000", "#40FFFFFF", 15, 0, "#000000");
				sheetIcon.setElevation(0.1f);
				closeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						deleteSheet.dismiss();
					}
				});
				confirmButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_InterAds();
						deleteSheet.dismiss();
						FileUtil.deleteFile(LOCATION_FILE);
						imageview_delete.setVisibility(View.GONE);
						button1.setText("DOWNLOAD");
					}
				});
				deleteSheet.setCancelable(true);
				deleteSheet.show();
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		_Net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				ListMap_DATA = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				// Move 12 random entries into the suggestion grid
				for (int _repeat = 0; _repeat < 12; _repeat++) {
					pos = getRandom(0, ListMap_DATA.size() - 1);
					item = new HashMap<>();
					item.put("name", ListMap_DATA.get((int)pos).get("name").toString());
					item.put("categories", ListMap_DATA.get((int)pos).get("categories").toString());
					item.put("image", ListMap_DATA.get((int)pos).get("image").toString());
					item.put("url", ListMap_DATA.get((int)pos).get("url").toString());
					ListMap_Item.add(item);
					ListMap_DATA.remove((int)pos);
				}
				gridview1.setAdapter(new Gridview1Adapter(ListMap_Item));
				gridview1.setNumColumns(3);
				gridview1.setColumnWidth(0);
				gridview1.setVerticalSpacing(0);
				gridview1.setHorizontalSpacing(0);
				loading.setVisibility(View.GONE);
				linear2.setVisibility(View.VISIBLE);
				content1.setVisibility(View.VISIBLE);
				content2.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				onBackPressed();
				_ToastCustom("error", "No Internet Connection...");
			}
		};
	}
	
	private void initializeLogic() {
		_NavStatusBarColor("#111111", "#111111");
		_setTransitionName(imageview_load, "im");
		_removeScrollBar(vscroll1);
		_removeScrollBar(gridview1);
		_BannerAds();
		Net.startRequestNetwork("GET", "https://skins.example/Clone%20IMLS/All%20Skin.json", "", _Net_request_listener);
		Glide.with(getApplicationContext()).load(getIntent().getStringExtra("E_IMAGE")).thumbnail(Glide.with(getApplicationContext()).load(R.drawable.loader)).transform(new RoundedCorners(1)).into(imageview_bg);
		Glide.with(getApplicationContext()).load(getIntent().getStringExtra("E_IMAGE")).thumbnail(Glide.with(getApplicationContext()).load(R.drawable.loader)).transform(new RoundedCorners(1)).into(imageview_load);
		textview_name.setText(getIntent().getStringExtra("E_NAME"));
		textview_category.setText(getIntent().getStringExtra("E_CATEGORIES"));
		button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFF00E5FF));
		imageview_delete.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFFFF9100));
		content1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFF222222));
		gridview1.setVisibility(View.GONE);
		linear2.setVisibility(View.GONE);
		content1.setVisibility(View.GONE);
		content2.setVisibility(View.GONE);
		linear_progress.setVisibility(View.GONE);
		LOCATION_FILE = FileUtil.getExternalStorageDir().concat("/Moon IMLS/Download/Category/".concat(getIntent().getStringExtra("E_CATEGORIES").concat("/".concat(getIntent().getStringExtra("E_NAME").concat(".zip")))));
		if (FileUtil.isExistFile(LOCATION_FILE)) {
			button1.setText("INSTALL");
			imageview_delete.setVisibility(View.VISIBLE);
		}
		else {
			button1.setText("DOWNLOAD");
			imageview_delete.setVisibility(View.GONE);
		}
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {0x90111111 , 0xFF111111});
		gd.setCornerRadius(0f);
		linear_top.setBackground(gd);
		cardview1.setCardBackgroundColor(0xFF111111);
		_fab.setSize(FloatingActionButton.SIZE_MINI);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		AndroidNetworking.cancel("CyberEye");
		_timer.cancel();
	}
	
	public void _setTransitionName (final View _view, final String _transitionName) {
		_view.setTransitionName(_transitionName);
	}
	
	
	public void _autoTransitionScroll (final View _view) {
		TransitionManager.beginDelayedTransition((ScrollView)_view, new AutoTransition());
	}
	
	
	public void _TransitionManager (final View _view, final String _transitionName, final Intent _intent) {
		overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
		_view.setTransitionName(_transitionName);
		startActivity(_intent, ActivityOptions.makeSceneTransitionAnimation(this, _view, _view.getTransitionName()).toBundle());
	}
	
	
	public void _removeScrollBar (final View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	
	public void _ToastCustom (final String _status, final String _messages) {
		LayoutInflater inflater = getLayoutInflater();
		View toastView = inflater.inflate(R.layout.toast, null);
		
		LinearLayout border = toastView.findViewById(R.id.border);
		LinearLayout border_content = toastView.findViewById(R.id.border_content);
		LinearLayout line_content = toastView.findViewById(R.id.line_content);
		TextView textview1 = toastView.findViewById(R.id.textview1);
		ImageView imageview1 = toastView.findViewById(R.id.imageview1);
		
		Toast customToast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		customToast.setView(toastView);
		customToast.show();
		
		border_content.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(8, 0xFF252127));
		
		if (_status.equals("success")) {
			border.setElevation(2);
			border.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(8, 0xFF47D765));
			imageview1.setImageResource(R.drawable.success);
			textview1.setText(_messages);
		}
		if (_status.equals("error")) {
			border.setElevation(2);
			border.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(8, 0xFFF44236));
			imageview1.setImageResource(R.drawable.error);
			textview1.setText(_messages);
		}
		if (_status.equals("info")) {
			border.setElevation(2);
			border.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(8, 0xFF2F87EB));
			imageview1.setImageResource(R.drawable.info);
			textview1.setText(_messages);
		}
		if (_status.equals("warning")) {
			border.setElevation(2);
			border.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(8, 0xFFFFC122));
			imageview1.setImageResource(R.drawable.warning);
			textview1.setText(_messages);
		}
	}
	
	
	public void _extra() {
	}
	public String convertSize(long length) {
		for (int i = 6; i > 0; i--) {
			double step = Math.pow(1024, i);
			if (length > step) {
				return String.format("%3.1f %s", length / step, SIZE_UNITS[i]);
			}
		}
		return Long.toString(length);
	}
	public void _BlockDownload(final String _url) {
		DownloadStatus = true;
		linear_progress.setVisibility(View.VISIBLE);
		progressbar1.setVisibility(View.VISIBLE);
		textview_progress.setText("0%");
		progressbar1.setIndeterminate(true);
		AndroidNetworking.download(_url,FileUtil.getExternalStorageDir().concat("/Moon IMLS/Download/Category/".concat(getIntent().getStringExtra("E_CATEGORIES").concat("/"))),getIntent().getStringExtra("E_NAME").concat(".zip")).setTag("CyberEye").setPriority(Priority.MEDIUM)
		.setUserAgent("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36")
		.build()
		.setDownloadProgressListener(new DownloadProgressListener() {
			 @Override
			 public void onProgress(long _bytesDownloaded, long _totalBytes) {
			  button1.setText("CANCEL");
			  button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFFFF1744));
			  progressbar1.setIndeterminate(false);
			  progressPercent = _totalBytes > 0 ? 100*_bytesDownloaded/_totalBytes : 0;
			  textview_progress.setText(String.valueOf((long)(progressPercent)).concat("%"));
			  progressbar1.setProgress((int)progressPercent);
			 }
		}).startDownload(new DownloadListener() {
			 @Override
			 public void onDownloadComplete() {
			  DownloadStatus = false;
			  progressbar1.setIndeterminate(true);
			  try {
			   progressbar1.setVisibility(View.GONE);
			   imageview_delete.setVisibility(View.VISIBLE);
			   button1.setText("INSTALL");
			   button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFF00E5FF));
			   _ToastCustom("success", "Download Success");
			   vibrator.vibrate(200);
			   
			   new ZipFile(FileUtil.getExternalStorageDir().concat("/Moon IMLS/Download/Category/".concat(getIntent().getStringExtra("E_CATEGORIES").concat("/".concat(getIntent().getStringExtra("E_NAME").concat(".zip")))))).extractAll(FileUtil.getExternalStorageDir().concat("/Android/data/"));
			  }
			  catch(ZipException e) {
			   _ToastCustom("error", "Failed to Install");
			  }
			 }
			 @Override
			 public void onError(ANError error) {
			  progressbar1.setVisibility(View.GONE);
			  DownloadStatus = false;
			  _ToastCustom("error", "Failed to Download");
			  button1.setText("DOWNLOAD");
			  button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFF00E5FF));
			 }
		});
	}
	
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
		drawable.setColor(Color.parseColor(_focus));
		drawable.setCornerRadius((float)_round);
		drawable.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)});
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(rippleColor, drawable, null);
		_view.setBackground(ripple);
	}
	
	
	public void _RoundAndBorder(final View _view, final String _background, final double _borderSize, final String _borderColor, final double _round) {
		android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
		drawable.setColor(Color.parseColor(_background));
		drawable.setCornerRadius((int)_round);
		drawable.setStroke((int)_borderSize,Color.parseColor(_borderColor));
		_view.setBackground(drawable);
	}
	
	
	public void _setImageTint(final ImageView _img, final String _c1, final String _c2) {
		int[][] states = new int[][] {
		new int[] {-android.R.attr.state_pressed}, 
		new int[] { android.R.attr.state_pressed}
		};
		
		int[] colors = new int[] {
		
		Color.parseColor(_c1),
		
		Color.parseColor(_c2)
	};
	
	ColorStateList colorList = new ColorStateList(states, colors); _img.setImageTintList(colorList);
}


public void _NavStatusBarColor(final String _statusColor, final String _navColor) {
	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#" + _statusColor.replace("#", "")));
		window.setNavigationBarColor(Color.parseColor("#" + _navColor.replace("#", "")));
	}
}


public void _BannerAds() {
	bannerTask = new TimerTask() {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					com.startapp.sdk.ads.banner.Banner bannerAd = new Banner(DownloadScriptActivity.this);
					bannerAd.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					banner.addView(bannerAd);
				}
			});
		}
	};
	_timer.scheduleAtFixedRate(bannerTask, 0, 30000);
}


public void _InterAds() {
	com.startapp.sdk.adsbase.StartAppAd interAd = new StartAppAd(DownloadScriptActivity.this);
	interAd.showAd(new com.startapp.sdk.adsbase.adlisteners.AdDisplayListener() {
		@Override
		public void adHidden(com.startapp.sdk.adsbase.Ad arg0) {
		}
		@Override
		public void adDisplayed(com.startapp.sdk.adsbase.Ad arg0) {
		}
		@Override
		public void adClicked(com.startapp.sdk.adsbase.Ad arg0) {
		}
		@Override
		public void adNotDisplayed(com.startapp.sdk.adsbase.Ad arg0) {
		}

	});
}
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom3, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final CardView cardview1 = _view.findViewById(R.id.cardview1);
			final TextView textview_name = _view.findViewById(R.id.textview_name);
			final TextView textview_categories = _view.findViewById(R.id.textview_categories);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			
			linear1.setBackgroundColor(0xFF222222);
			textview_name.setSingleLine(true);
			textview_name.setEllipsize(TextUtils.TruncateAt.END);
			textview_categories.setSingleLine(true);
			textview_categories.setEllipsize(TextUtils.TruncateAt.END);
			cardview1.setCardBackgroundColor(0xFF111111);
			textview_name.setText(_data.get(_position).get("name").toString());
			textview_categories.setText(_data.get(_position).get("categories").toString());
			Glide.with(getApplicationContext()).load(_data.get(_position).get("image").toString()).thumbnail(Glide.with(getApplicationContext()).load(R.drawable.loader)).transform(new RoundedCorners(1)).into(imageview1);
			PushDownAnim.setPushDownAnimTo(linear1).setScale(1, 3.0f).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					in.putExtra("E_NAME", _data.get(_position).get("name").toString());
					in.putExtra("E_CATEGORIES", _data.get(_position).get("categories").toString());
					in.putExtra("E_IMAGE", _data.get(_position).get("image").toString());
					in.putExtra("E_URL", _data.get(_position).get("url").toString());
					in.putExtra("E_DATA", new Gson().toJson(ListMap_DATA));
					in.setClass(getApplicationContext(), DownloadScriptActivity.class);
					_TransitionManager(imageview1, "im", in);
					_InterAds();
				}
			});
			
			return _view;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}

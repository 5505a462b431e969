package warr.meow.injector;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;

public class DownloadActivity extends AppCompatActivity {

    private ScrollView scrollView;

    private LinearLayout contentLayout;

    private RelativeLayout headerLayout;

    private LinearLayout detailsLayout;

    private TextView sizeText;
    private TextView pathText;
    private TextView statusText;
    private TextView dateText;
    private TextView versionText;
    private TextView authorText;
    private TextView descriptionText;
    private TextView noteText;

    private LinearLayout buttonLayout;

    private RelativeLayout imageOverlay;

    private ImageView coverImage;

    private LinearLayout previewLayout;
    private LinearLayout saveLayout;

    private ImageView previewButtonImage;
    private ImageView saveButtonImage;

    private TextView titleText;

    private LinearLayout footerLayout;

    Button downloadButton;
    ImageView openIcon;

    AlertDialog.Builder confirmDialogBuilder;
    AlertDialog.Builder previewDialogBuilder;

    private boolean permissionGranted = false;

    String fileName = "";

    Intent resultIntent = new Intent();

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.download);

        initViews (savedInstanceState);

        FirebaseApp.initializeApp(this);

        // Both permissions must not be denied before the content is loaded.
        if ((ContextCompat.checkSelfPermission(this, Strings.decode("")) == PackageManager.PERMISSION_DENIED)
                || (ContextCompat.checkSelfPermission(this,
                Strings.decode(""))
                == PackageManager.PERMISSION_DENIED)) {

            ActivityCompat.requestPermissions(this, (new String[]{Strings.decode(""), Strings.decode("")}), 1000);
        } else {
            loadContent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1000:
            loadContent();
            break;
        }
    }

    private void initViews (Bundle savedInstanceState) {

        scrollView =  findViewById(R.id.vscroll1);
        contentLayout =  findViewById(R.id.linear1);
        headerLayout =  findViewById(R.id.relative);
        detailsLayout =  findViewById(R.id.linear7);
        sizeText =  findViewById(R.id.textview2);
        pathText =  findViewById(R.id.textview3);
        statusText =  findViewById(R.id.textview4);
        dateText =  findViewById(R.id.textview5);
        versionText =  findViewById(R.id.textview6);
        authorText =  findViewById(R.id.textview7);
        descriptionText =  findViewById(R.id.textview8);
        noteText =  findViewById(R.id.textview9);
        buttonLayout =  findViewById(R.id.linear2);
        imageOverlay =  findViewById(R.id.relative1);
        coverImage =  findViewById(R.id.imageview1);
        previewLayout =  findViewById(R.id.linear5);
        saveLayout =  findViewById(R.id.linear6);
        previewButtonImage =  findViewById(R.id.imageview2);
        saveButtonImage =  findViewById(R.id.imageview3);
        titleText =  findViewById(R.id.textview1);
        footerLayout =  findViewById(R.id.linear8);
        downloadButton =  findViewById(R.id.button1);
        openIcon =  findViewById(R.id.imageview4);

        confirmDialogBuilder = new AlertDialog.Builder(this);
        previewDialogBuilder = new AlertDialog.Builder(this);

        previewButtonImage.setOnClickListener(new PreviewClickListener(this));
        saveButtonImage.setOnClickListener(new SaveClickListener(this));
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        openIcon.setOnClickListener(new OpenFileClickListener(this));
    }

    private void loadContent() {

        if (FileUtil.isExistFile(FileUtil.getPublicDir
                (Environment.DIRECTORY_DOWNLOADS).concat(Strings.decode("").concat(getIntent().getStringExtra(Strings.decode("")).concat(Strings.decode("")))))) {

            downloadButton.setText(Strings.decode("").concat(getIntent().getStringExtra(Strings.decode(""))));

            openIcon.setVisibility(View.VISIBLE);
        } else {

            downloadButton.setText(Strings.decode("").concat(getIntent().getStringExtra(Strings.decode(""))));

            openIcon.setVisibility(View.GONE);
        }

        Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra(Strings.decode("")))).into(coverImage);

        titleText.setText(getIntent().getStringExtra(Strings.decode("")));

        this.getWindow().setNavigationBarColor(0xFF000000);

        imageOverlay.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0x95000000,
                0x65000000}));

        previewButtonImage.setBackground(new RoundedFillBuilder(this).create ((int) DimensionUtil.dpToPx(getApplicationContext(),
                100), 0xFF000000));
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        sizeText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        pathText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        statusText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        dateText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        versionText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        authorText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        descriptionText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        noteText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        downloadButton.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);

        openIcon.setBackground(new OutlineBackgroundBuilder(this).create ((int) DimensionUtil.dpToPx(getApplicationContext(),
                100), 0xFF212121));

        downloadButton.setBackground(new DownloadButtonBackgroundBuilder(this).create ((int) DimensionUtil.dpToPx(getApplicationContext(),
                100), 0xFF4CAF50));

        scrollView.setVerticalScrollBarEnabled(false);
        sizeText.setTextIsSelectable(true);
        pathText.setTextIsSelectable(true);
        statusText.setTextIsSelectable(true);
        dateText.setTextIsSelectable(true);
        versionText.setTextIsSelectable(true);
        authorText.setTextIsSelectable(true);
        descriptionText.setTextIsSelectable(true);
        noteText.setTextIsSelectable(true);
    }

    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {

        super.onActivityResult(_requestCode, _resultCode, _data);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void downloadFile (String url, String fileName) {
        downloadFileTo(url, fileName, Strings.decode(""));
    }

    public void downloadFileTo (String url, String fileName, String customPath) {
        try {
            DownloadTask downloadTask = new DownloadTask (url);

            if (downloadTask.exists()) {
                downloadTask.setPath(customPath);
            }

            downloadTask.start(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

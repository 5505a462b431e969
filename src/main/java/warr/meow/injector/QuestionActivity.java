package warr.meow.injector;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class QuestionActivity extends AppCompatActivity {

    private ScrollView scrollView;
    
    private LinearLayout linear1;
    private LinearLayout linear2;
    private LinearLayout linear3;
    private LinearLayout linear4;
    private LinearLayout linear5;
    private LinearLayout linear6;
    private LinearLayout linear7;
    private LinearLayout linear8;
    private LinearLayout linear9;
    private LinearLayout linear10;
    private LinearLayout linear11;
    private LinearLayout linear12;
    private LinearLayout linear13;

    private TextView textview1;
    private TextView textview2;
    private TextView textview3;
    private TextView textview4;
    private TextView textview5;
    private TextView textview6;
    private TextView textview7;
    private TextView textview8;
    private TextView textview9;
    private TextView textview10;
    private TextView textview11;
    private TextView textview12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.question);

        initViews (savedInstanceState);
        
        FirebaseApp.initializeApp(this);
        
        textview1.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.BOLD);
        textview3.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.BOLD);
        textview5.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.BOLD);
        textview7.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.BOLD);
        textview9.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.BOLD);
        textview11.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.BOLD);
        textview2.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        textview4.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        textview6.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        textview8.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        textview10.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        textview12.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        this.getWindow().setNavigationBarColor(0xFF000000);
    }

    private void initViews (Bundle savedInstanceState) {
        
        scrollView =  findViewById(R.id.vscroll1);
        linear1 =  findViewById(R.id.linear1);
        linear2 =  findViewById(R.id.linear2);
        linear3 =  findViewById(R.id.linear3);
        linear4 =  findViewById(R.id.linear4);
        linear5 =  findViewById(R.id.linear5);
        linear6 =  findViewById(R.id.linear6);
        linear7 =  findViewById(R.id.linear7);
        linear8 =  findViewById(R.id.linear8);
        linear9 =  findViewById(R.id.linear9);
        linear10 =  findViewById(R.id.linear10);
        linear11 =  findViewById(R.id.linear11);
        linear12 =  findViewById(R.id.linear12);
        linear13 =  findViewById(R.id.linear13);

        textview1 =  findViewById(R.id.textview1);
        textview2 =  findViewById(R.id.textview2);
        textview3 =  findViewById(R.id.textview3);
        textview4 =  findViewById(R.id.textview4);
        textview5 =  findViewById(R.id.textview5);
        textview6 =  findViewById(R.id.textview6);
        textview7 =  findViewById(R.id.textview7);
        textview8 =  findViewById(R.id.textview8);
        textview9 =  findViewById(R.id.textview9);
        textview10 =  findViewById(R.id.textview10);
        textview11 =  findViewById(R.id.textview11);
        textview12 =  findViewById(R.id.textview12);
    }

    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {

        super.onActivityResult(_requestCode, _resultCode, _data);
    }
}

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
        setContentView(LayoutIds.question);

        initViews (savedInstanceState);
        
        FirebaseApp.initializeApp(this);
        
        textview1.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 1);
        textview3.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 1);
        textview5.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 1);
        textview7.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 1);
        textview9.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 1);
        textview11.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 1);
        textview2.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 0);
        textview4.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 0);
        textview6.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 0);
        textview8.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 0);
        textview10.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 0);
        textview12.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), 0);
        this.getWindow().setNavigationBarColor(0xFF000000);
    }

    private void initViews (Bundle savedInstanceState) {
        
        scrollView =  findViewById(ViewIds.vscroll1);
        linear1 =  findViewById(ViewIds.linear1);
        linear2 =  findViewById(ViewIds.linear2);
        linear3 =  findViewById(ViewIds.linear3);
        linear4 =  findViewById(ViewIds.linear4);
        linear5 =  findViewById(ViewIds.linear5);
        linear6 =  findViewById(ViewIds.linear6);
        linear7 =  findViewById(ViewIds.linear7);
        linear8 =  findViewById(ViewIds.linear8);
        linear9 =  findViewById(ViewIds.linear9);
        linear10 =  findViewById(ViewIds.linear10);
        linear11 =  findViewById(ViewIds.linear11);
        linear12 =  findViewById(ViewIds.linear12);
        linear13 =  findViewById(ViewIds.linear13);

        textview1 =  findViewById(ViewIds.textview1);
        textview2 =  findViewById(ViewIds.textview2);
        textview3 =  findViewById(ViewIds.textview3);
        textview4 =  findViewById(ViewIds.textview4);
        textview5 =  findViewById(ViewIds.textview5);
        textview6 =  findViewById(ViewIds.textview6);
        textview7 =  findViewById(ViewIds.textview7);
        textview8 =  findViewById(ViewIds.textview8);
        textview9 =  findViewById(ViewIds.textview9);
        textview10 =  findViewById(ViewIds.textview10);
        textview11 =  findViewById(ViewIds.textview11);
        textview12 =  findViewById(ViewIds.textview12);
    }

    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {

        super.onActivityResult(_requestCode, _resultCode, _data);
    }
}

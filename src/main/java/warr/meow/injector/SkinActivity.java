package warr.meow.injector;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class SkinActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;

    private LinearLayout headerLayout;

    private LinearLayout searchLayout;

    ListView skinList;

    private TextView titleText;

    private Button applyButton;

    private LinearLayout buttonLayout;

    private ImageView filterImage;

    private EditText searchEditText;

    private SkinAdapter skinAdapter;

    private SkinItemAdapter skinItemAdapter;

    private FirebaseAuth auth;

    private OnCompleteListener<AuthResult> authListenerTwo;
    private OnCompleteListener<AuthResult> authListenerThree;
    private OnCompleteListener<AuthResult> authListenerFour;
    private OnCompleteListener<Void> completeListenerSix;
    private ChildEventListener childListenerOne;
    private ChildEventListener childListenerTwo;
    private ChildEventListener childListenerThree;
    private ChildEventListener childListenerFour;
    private ChildEventListener childListenerFive;
    private ChildEventListener childListenerSix;
    private ChildEventListener childListenerSeven;
    private ChildEventListener childListenerEight;

    private FirebaseDatabase database = FirebaseDatabase.getInstance();

    private OnCompleteListener<Void> completeListenerOne;
    private OnCompleteListener<Void> completeListenerTwo;
    private OnCompleteListener<Void> completeListenerThree;
    private OnCompleteListener<Void> completeListenerFour;
    private OnCompleteListener<Void> completeListenerFive;
    private OnCompleteListener<AuthResult> authListenerOne;

    String filterText = "";

    double lastX = 0;
    double lastY = 0;

    String selectedKey = "";

    ArrayList<HashMap<String, Object>> skinData = new ArrayList<>();

    Intent launchIntent = new Intent();

    Intent shareIntent = new Intent();

    private DatabaseReference referenceOne = database.getReference(Strings.decode(""));
    private DatabaseReference referenceTwo = database.getReference(Strings.decode(""));
    private DatabaseReference referenceThree = database.getReference(Strings.decode(""));
    private DatabaseReference referenceFour = database.getReference(Strings.decode(""));
    private DatabaseReference referenceFive = database.getReference(Strings.decode(""));
    private DatabaseReference referenceSix = database.getReference(Strings.decode(""));
    private DatabaseReference referenceSeven = database.getReference(Strings.decode(""));
    private DatabaseReference referenceEight = database.getReference(Strings.decode(""));

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin);

        initViews (savedInstanceState);

        FirebaseApp.initializeApp(this);

        setupViews();
    }

    private void initViews (Bundle savedInstanceState) {

        rootLayout =  findViewById(R.id.relative);
        headerLayout =  findViewById(R.id.linear1);
        searchLayout =  findViewById(R.id.linear2);
        skinList =  findViewById(R.id.listview1);
        titleText =  findViewById(R.id.textview1);
        applyButton =  findViewById(R.id.button1);
        buttonLayout =  findViewById(R.id.linear4);
        filterImage =  findViewById(R.id.imageview1);
        searchEditText =  findViewById(R.id.edittext1);

        skinAdapter = new SkinAdapter (this);
        skinList.setAdapter(skinAdapter);

        auth = FirebaseAuth.getInstance();

        applyButton.setOnClickListener(new SkinBackClickListener(this));
        filterImage.setOnClickListener(new SkinImageClickListener(this));
        searchEditText.addTextChangedListener(new SkinSearchWatcher(this));

        skinItemAdapter = new SkinFilterWatcher (this);

        childListenerOne = new ChildListenerOne(this);
        referenceOne.addChildEventListener(childListenerOne);

        childListenerTwo = new ChildListenerTwo(this);
        referenceTwo.addChildEventListener(childListenerTwo);

        childListenerThree = new ChildListenerThree(this);
        referenceThree.addChildEventListener(childListenerThree);

        childListenerFour = new ChildListenerFour(this);
        referenceFour.addChildEventListener(childListenerFour);

        childListenerFive = new ChildListenerFive(this);
        referenceFive.addChildEventListener(childListenerFive);

        childListenerSix = new ChildListenerSix(this);
        referenceSix.addChildEventListener(childListenerSix);

        childListenerSeven = new ChildListenerSeven(this);
        referenceSeven.addChildEventListener(childListenerSeven);

        childListenerEight = new ChildListenerEight(this);
        referenceEight.addChildEventListener(childListenerEight);

        completeListenerOne = new CompleteListenerOne(this);

        completeListenerTwo = new CompleteListenerTwo(this);

        completeListenerThree = new CompleteListenerThree(this);

        completeListenerFour = new CompleteListenerFour(this);

        authListenerOne = new AuthListenerOne(this);

        completeListenerFive = new CompleteListenerFive(this);

        authListenerTwo = new AuthListenerTwo(this);

        authListenerThree = new AuthListenerThree(this);

        authListenerFour = new AuthListenerFour(this);

        completeListenerSix = new CompleteListenerSix(this);
    }

    private void setupViews () {

        this.getWindow().setNavigationBarColor(0xFF000000);

        skinList.setVerticalScrollBarEnabled(false);

        filterImage.setBackground(new SkinButtonBackgroundBuilder(this).create ((int) DimensionUtil.dpToPx(getApplicationContext(),
                100), 0xFF212121));

        searchEditText.setBackground(new SkinSearchBackgroundBuilder(this).create ((int) DimensionUtil.dpToPx(getApplicationContext(),
                100), 0xFF212121));

        titleText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        searchEditText.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);
        applyButton.setTypeface(Typeface.createFromAsset(getAssets(), Strings.decode("")), Typeface.NORMAL);

        titleText.setVisibility(View.GONE);
        applyButton.setVisibility(View.GONE);

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceOne.addListenerForSingleValueEvent(new SingleValueListenerOne (this));
        }

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceTwo.addListenerForSingleValueEvent(new SingleValueListenerTwo (this));
        }

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceThree.addListenerForSingleValueEvent(new SingleValueListenerThree (this));
        }

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceSix.addListenerForSingleValueEvent(new SingleValueListenerFour (this));
        }

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceFive.addListenerForSingleValueEvent(new SingleValueListenerFive (this));
        }

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceFour.addListenerForSingleValueEvent(new SingleValueListenerSix (this));
        }

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceSeven.addListenerForSingleValueEvent(new SingleValueListenerSeven (this));
        }

        if (getIntent().getStringExtra(Strings.decode("")).equals(Strings.decode(""))) {

            referenceEight.addListenerForSingleValueEvent(new SingleValueListenerEight (this));
        }

        applyButton.setBackground(new ApplyButtonBackgroundBuilder(this).create ((int) DimensionUtil.dpToPx(getApplicationContext(),
                100), 0xFFF44336));
    }


    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {

        super.onActivityResult(_requestCode, _resultCode, _data);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        referenceOne.removeEventListener(childListenerOne);
        referenceTwo.removeEventListener(childListenerTwo);
        referenceThree.removeEventListener(childListenerThree);
        referenceFour.removeEventListener(childListenerFour);
        referenceFive.removeEventListener(childListenerFive);
        referenceSix.removeEventListener(childListenerSix);
        referenceSeven.removeEventListener(childListenerSeven);
        referenceEight.removeEventListener(childListenerEight);
    }
}

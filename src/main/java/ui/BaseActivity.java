package ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base (MainActivity extends it): an AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}

package com.welriza.hob.signup.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.NotificationPromptBinding;

/**
 * Both buttons on this prompt run the same navigation: they open the dashboard with the same
 * "FROM" extra and transition, then clear the stack.
 */
public class EnableNotificationActivity extends AppCompatActivity {

    private Context appContext;
    
    /**
     * Method to navigate to the dashboard screen and clear activity stack.
     *
     * @param view The view that triggered the method call.
     */
    private void goToDashboard(View view) {
        Intent gotoDashboard = new Intent(appContext, DashboardActivity.class);
        // Tags the dashboard launch with this class's simple name under the "FROM" key.
        gotoDashboard.putExtra("FROM", getClass().getSimpleName());
        startActivity(gotoDashboard);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // finishAffinity closes this activity and every activity below it in the same task, so
        // back from the dashboard does not return to the signup screens.
        finishAffinity();
    }
    
    /**
     * Method to handle skipping the process and navigate to the dashboard screen.
     *
     * @param view The view that triggered the skip action.
     */
    private void skipToDashboard(View view) {
        Intent gotoDashboard = new Intent(appContext, DashboardActivity.class);
        gotoDashboard.putExtra("FROM", getClass().getSimpleName());
        startActivity(gotoDashboard);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finishAffinity();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Set fullscreen flags
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Inflate the layout using DataBinding
        NotificationPromptBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_enable_notification);
        
        // Assigned before the listeners are attached, because both handlers build their Intent
        // from it.
        appContext = this;
        
        // Set up click listener for the notify button
        binding.btNotify.setOnClickListener(this::goToDashboard);
        
        // Set up click listener for the skip button
        binding.btNotNow.setOnClickListener(this::skipToDashboard);
    }
}

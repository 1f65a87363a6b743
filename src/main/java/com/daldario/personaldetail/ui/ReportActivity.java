/*
 * Shows the report screen by setting the activity_report layout as its content, with no other
 * logic.
 */
package com.daldario.personaldetail.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.personal.detail.Layouts;

public class ReportActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_report);
    }
}

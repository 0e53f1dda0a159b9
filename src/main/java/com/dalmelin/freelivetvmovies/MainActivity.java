package com.dalmelin.freelivetvmovies;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen. */
public class MainActivity extends AppCompatActivity {
}

package com.dalmelin.freelivetvmovies;

import androidx.appcompat.app.AppCompatActivity;

/** The sign-in screen, for a configuration that requires login. */
public class LoginActivity extends AppCompatActivity {
}

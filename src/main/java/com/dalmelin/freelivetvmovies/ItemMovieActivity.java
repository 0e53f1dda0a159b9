package com.dalmelin.freelivetvmovies;

import androidx.appcompat.app.AppCompatActivity;

/** The titles of a star or a genre, opened with "id", "title" and "type". */
public class ItemMovieActivity extends AppCompatActivity {
}

package com.dalmelin.freelivetvmovies;

import androidx.appcompat.app.AppCompatActivity;

/** The replies to a comment, opened with "commentId" and "videoId". */
public class ReplyActivity extends AppCompatActivity {
}

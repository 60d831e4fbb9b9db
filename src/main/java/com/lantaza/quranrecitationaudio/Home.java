/*
 * Fills the home list from the sura_title array and, on a tap, copies the choice into
 * MainActivity2's static fields before starting it with an Intent that carries no extras. The
 * player therefore reads its starting track only from that shared static state. The read button
 * starts Pdf with nothing passed.
 */
package com.lantaza.quranrecitationaudio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import f.g_2;

/**
 * Lists the 30 surah titles; a tap opens the player on that surah, and the button opens the
 * reader.
 */
public class Home extends g_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The titles are in the same order as MainActivity2.suraRawIds, so position i is track i.
        final String[] titles = getResources().getStringArray(R.array.sura_title);
        ListView listView = findViewById(R.id.listView_surahs);
        // The adapter shows the same array that the click handler indexes, so a row's position is
        // always a valid index into titles.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These must be set before startActivity, because the empty Intent gives the
                // player no other way to learn the choice; the whole array goes along with the
                // chosen entry.
                MainActivity2.currentIndex = position;
                MainActivity2.surahTitles = titles;
                MainActivity2.surahTitle = titles[position];
                startActivity(new Intent(Home.this, MainActivity2.class));
            }
        });
        findViewById(R.id.button_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Pdf.class));
            }
        });
    }
}

/*
 * Fills Spinners with master-data lists and selects the entry whose id matches a given one. Each
 * setup method inserts a placeholder with id "0" at the head of the caller's list and binds the
 * list through an ArrayAdapter with the shared spinner layouts. It then selects the index returned
 * by its private finder, which defaults to 0, so the placeholder shows when nothing matches.
 */
package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.model.master.City;
import com.obnevan.adcanopus.model.master.Course;
import com.obnevan.adcanopus.model.master.Profession;
import com.obnevan.adcanopus.model.master.State;

import java.util.List;

public final class SpinnerUtils {
    /**
     * Searches the cities list, not the spinner's adapter, comparing ids case-insensitively, and
     * returns the first match, or 0 when the spinner is empty or no id matches. No placeholder is
     * added here, so 0 is also the index of the first real city: a miss and a match on that city
     * look the same.
     */
    public static int findItemPosition(Spinner spinner, String id, List<City> cities) {
        int position = 0;
        if (spinner.getCount() != 0) {
            for (int i = 0; i < cities.size(); i++) {
                City city = (City) cities.get(i);
                if (city.id.equalsIgnoreCase(id)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    public static void setupStateSpinner(Context context, Spinner spinner, String distId, List<State> states) {
        State select = new State();
        select.id = "0";
        select.name = "Select State";
        // This changes the caller's list, so calling setup twice with the same list leaves two
        // placeholders. The placeholder keeps list indexes equal to spinner positions.
        states.add(0, select);
        // ArrayAdapter shows each State through its toString.
        ArrayAdapter<State> adapter = new ArrayAdapter<>(context, R.layout.spinner_view, states);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Example: states with ids "5" and "9" become [placeholder, "5", "9"]; distId "9" selects
        // 2, while "7" or "0" selects the placeholder at 0.
        spinner.setSelection(findStatePosition(spinner, distId, states));
    }

    /**
     * The spinner is only checked for being empty; the index comes from the list, which lines up
     * because the adapter wraps that same list.
     */
    private static int findStatePosition(Spinner spinner, String distId, List<State> states) {
        int position = 0;
        if (spinner.getCount() != 0) {
            for (int i = 0; i < states.size(); i++) {
                if (states.get(i).id.equalsIgnoreCase(distId)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    public static void setupProfessionSpinner(Context context, Spinner spinner, String distId, List<Profession> professionList) {
        Profession select = new Profession();
        select.id = "0";
        select.name = "Select Profession";
        // The same placeholder insertion as setupStateSpinner, so professionList grows by one on
        // every call.
        professionList.add(0, select);
        ArrayAdapter<Profession> adapter = new ArrayAdapter<>(context, R.layout.spinner_view, professionList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        spinner.setSelection(findProfessionPosition(spinner, distId, professionList));
    }

    private static int findProfessionPosition(Spinner spinner, String distId, List<Profession> professionList) {
        int position = 0;
        if (spinner.getCount() != 0) {
            for (int i = 0; i < professionList.size(); i++) {
                if (professionList.get(i).id.equalsIgnoreCase(distId)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Same flow as setupStateSpinner, but without the notifyDataSetChanged call after setAdapter.
     */
    public static void setupEducationSpinner(Context context, Spinner spinner, String distId, List<Course> educationList) {
        Course select = new Course();
        select.id = "0";
        select.name = "Select Education";
        educationList.add(0, select);
        ArrayAdapter<Course> adapter = new ArrayAdapter<>(context, R.layout.spinner_view, educationList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(findEducationPosition(spinner, distId, educationList));
    }

    /**
     * Ids are compared with equalsIgnoreCase, so a null distId never matches and the placeholder
     * at 0 is selected.
     */
    private static int findEducationPosition(Spinner spinner, String distId, List<Course> educationList) {
        int position = 0;
        if (spinner.getCount() != 0) {
            for (int i = 0; i < educationList.size(); i++) {
                if (educationList.get(i).id.equalsIgnoreCase(distId)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }
}

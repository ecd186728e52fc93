/*
 * Background task that shows and advances a horizontal progress dialog on Activity_AvalibleUpdate.
 * Progress is the shared static CoolHelper.checkedCount measured against activity.totalCount.
 * onPreExecute builds the dialog only while the count is 0. doInBackground hands off to runCheck,
 * which publishes the current count, and onProgressUpdate hands off to updateProgress. Once the
 * count equals totalCount, updateProgress resets the count, dismisses the dialog and shows the
 * empty view if there is no update list. The dialog lives on the activity, so this task and
 * HideDialogClickListener share it.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import cool.monkey.appupdate.systemupdate.incorporation.utils.CoolHelper;

class CheckUpdateTask extends AsyncTask{

    final Activity_AvalibleUpdate activity;

    CheckUpdateTask(Activity_AvalibleUpdate activity_avalibleUpdate) {
        activity= activity_avalibleUpdate;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is only built while the count is 0; otherwise updateProgress uses whatever
        // activity.progressDialog already holds.
        if (CoolHelper.checkedCount == 0) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setTitle("Checking for App Update");
            activity.progressDialog.setMessage("Processing Please Wait....");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setMax(activity.totalCount);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Hide",  new HideDialogClickListener(this));

            activity.progressDialog.show();
        }
    }

    protected String runCheck(String... strings) {
        try {
            // The count checked so far, e.g. 3 of 12 checked gives 3, against the dialog's max of
            // totalCount.
            publishProgress(new Integer[]{CoolHelper.checkedCount});
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    protected void updateProgress(Integer... values) {
        super.onProgressUpdate(values);
        activity.progressDialog.setProgress(values[0]);
        // Resetting to 0 lets the next task's onPreExecute build a fresh dialog.
        if (CoolHelper.checkedCount == activity.totalCount) {
            CoolHelper.checkedCount = 0;
            activity.progressDialog.dismiss();
            // A null updateList at completion shows the empty view instead of a list.
            if (activity.updateList == null) {
                activity.emptyView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected Object doInBackground(Object... strings) {
        return runCheck((String[]) strings);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        updateProgress((Integer[]) values);
    }
}

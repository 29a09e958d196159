package com.example.myapplication;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int white = 2131034881;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131165324;

    public static int ic_launcher_foreground = 2131165325;

    public static int ic_notification_icon = 2131165333;

    public static int image1 = 2131165335;

    public static int image2 = 2131165336;

    public static int image3 = 2131165337;

    public static int lock = 2131165338;
  }

  public static final class id {
    private id() {}

    public static int aboutTextView = 2131230734;

    public static int addReminderButton = 2131230792;

    public static int button = 2131230820;

    public static int completedCountTextView = 2131230844;

    public static int creditsButton = 2131230857;

    public static int creditsTextView = 2131230858;

    public static int datePicker = 2131230863;

    public static int dateTextView = 2131230864;

    public static int descriptionEditText = 2131230872;

    public static int descriptionTextView = 2131230873;

    public static int doneButton = 2131230887;

    public static int exitButton = 2131230909;

    public static int instructionsButton = 2131230954;

    public static int linearLayout = 2131230969;

    public static int linearLayout2 = 2131230970;

    public static int petImageView = 2131231082;

    public static int petsRecycleView = 2131231083;

    public static int pointsTextView = 2131231085;

    public static int recyclerViewReminders = 2131231094;

    public static int saveButton = 2131231103;

    public static int textView = 2131231186;

    public static int timePicker = 2131231197;

    public static int timeTextView = 2131231198;

    public static int titleEditText = 2131231201;

    public static int titleTextView = 2131231202;

    public static int unlockButton = 2131231219;

    public static int unlockedTextView = 2131231220;

    public static int widget_description = 2131231233;

    public static int widget_title = 2131231234;
  }

  public static final class layout {
    private layout() {}

    public static int activity_add_reminder = 2131427356;

    public static int activity_credits_and_about = 2131427357;

    public static int activity_edit_reminder = 2131427358;

    public static int activity_main = 2131427359;

    public static int activity_pet = 2131427360;

    public static int card_design = 2131427361;

    public static int card_pet = 2131427362;

    public static int widget_layout = 2131427440;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_round = 2131558401;
  }

  public static final class string {
    private string() {}

    public static int add_reminder = 2131689499;

    public static int app_name = 2131689501;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_MyApplication = 2131755128;

    public static int Theme_MyApplication = 2131755634;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;

    public static int reminder_appwidget_info = 2131886082;
  }
}

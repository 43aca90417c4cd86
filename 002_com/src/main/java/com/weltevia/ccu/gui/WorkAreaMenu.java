package com.weltevia.ccu.gui;

public class
  WorkAreaMenu

  extends SF
{
          /**
           * The order matters. The window and the sub-menus are registered before the accessor
           * methods C(), B() and the rest are called, because those methods return what was
           * registered here.
           */
          public WorkAreaMenu(
            WorkAreaWindow
            topWin
          ) {
            super();

            this.I(topWin);
            this.I(new KZ(this));
            this.I(new Q(this));
            this.I(new UB(this));
            this.I(new NB(this));
            this.I(new WB(this));

            this.setHelpMenu(new CC(this));

            // Each menu gets a status listener with its own bundle key right after it is added,
            // and Help is added last.
            this.add(C());
            this.Z().getStatusBar().addStatusListener(C(),
                                                      MenuBundle.C);

            this.add(B());
            this.Z().getStatusBar().addStatusListener(B(),
                                                      MenuBundle.v);

            this.add(D());
            this.Z().getStatusBar().addStatusListener(D(),
                                                      MenuBundle.pI);

            this.add(F());
            this.Z().getStatusBar().addStatusListener(F(),
                                                      MenuBundle.EZ);

            this.add(J());
            this.Z().getStatusBar().addStatusListener(J(),
                                                      MenuBundle.qZ);

            this.add(this.getHelpMenu());
            this.Z().getStatusBar().addStatusListener(this.getHelpMenu(),
                                                      MenuBundle.DC);
          }

  final void refreshMenu(
  )
  {
    // Only the menu returned by C() is refreshed.
    this.C().I();
  }

}

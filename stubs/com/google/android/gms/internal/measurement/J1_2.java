package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the shrunk class J1_2, a class the shrinker merged from several (a Play-services
 * client among them). Here only its ControllerBindings role (measurementClient): it keeps the
 * controller and tracking view model it is built with (typed loosely: a stub cannot name app classes).
 */
public final class J1_2 {
    public final Object controller;
    public final Object viewModel;

    public J1_2(Object controller, Object viewModel) {
        this.controller = controller;
        this.viewModel = viewModel;
    }
}

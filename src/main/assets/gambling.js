// The gambling choice that the ad web view adds to a gambling ad: a link under the ad with which the
// reader turns gambling ads off (the MRAID bridge keeps the choice as "rejectGambling").
(function () {
    var wrapper = document.getElementById("GamblingChoiceWrapper");
    if (!wrapper) return;
    var choice = document.createElement("a");
    choice.href = "#";
    choice.textContent = "Geen gokreclame meer tonen";
    choice.onclick = function () {
        window.mraidoptout.setGamblingPreference(false);
        wrapper.style.display = "none";
        return false;
    };
    wrapper.appendChild(choice);
})();

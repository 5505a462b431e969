package warr.meow.injector;

public class Strings {

    // The screens hide their strings behind this call; it gives back what it is given.
    public static String decode(String text) {
        return text;
    }
}

package warr.meow.injector;

// The type of SkinActivity's skinItemAdapter; nothing hands it work.
public class SkinItemAdapter {
}

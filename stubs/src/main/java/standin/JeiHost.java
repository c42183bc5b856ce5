// Stand-in host: plays JEI's part in the game, with the Aquaculture stand-in mod when named. It loads
// the mods, finds and calls each @JeiPlugin class, and prints what the plug-ins register and draw.
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

public class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    // The items that the Aquaculture stand-in mod registers: its fish, catches and four rods.
    private static final String AQUACULTURE_ITEMS = "smallmouth_bass bluegill brown_trout carp catfish gar minnow muskellunge perch leech box_turtle red_shrooma brown_shrooma"
            + " bayad boulti capitaine synodontis atlantic_cod blackfish pacific_halibut atlantic_halibut atlantic_herring pink_salmon pollock rainbow_trout"
            + " jellyfish red_grouper tuna arapaima arrau_turtle piranha tambaqui driftwood tin_can goldfish message_in_a_bottle algae box lockbox treasure_chest neptunes_bounty"
            + " iron_fishing_rod gold_fishing_rod diamond_fishing_rod neptunium_fishing_rod";

    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> recipes = new HashMap<>();
    public final Map<ResourceLocation, List<ItemStack>> catalysts = new HashMap<>();

    /** A slot as the category laid it out; hover() gives the lines that its tooltip callbacks add. */
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks, List<IRecipeSlotRichTooltipCallback> callbacks) implements IRecipeSlotBuilder, IRecipeSlotView {
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> added) {
            stacks.addAll(added);
            return this;
        }

        public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
            callbacks.add(callback);
            return this;
        }

        public List<String> hover() {
            List<String> lines = new ArrayList<>();
            // Collects only the lines that the callbacks add, whereas JEI's tooltip also holds the
            // ingredient's own lines, such as its name.
            callbacks.forEach(callback -> callback.onRichTooltip(this, line -> lines.add(line.getString())));
            return lines;
        }
    }

    /** One recipe shown as a page: what was drawn on it and its slots. */
    public record Page(GuiGraphics graphics, List<Slot> slots) {
    }

    /** The arguments name the stand-in mods to load besides those on the classpath. */
    public static void main(String[] args) throws Exception {
        JeiHost host = start(args);
        for (IRecipeCategory<?> category : host.categories.values()) host.show(category);
    }

    public static JeiHost start(String... standInMods) throws Exception {
        ClassLoader loader = JeiHost.class.getClassLoader();
        List<String> mods = new ArrayList<>(List.of(standInMods));
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            try (InputStream in = url.openStream()) {
                Matcher m = MOD_ID.matcher(new String(in.readAllBytes()));
                while (m.find()) mods.add(m.group(1));
            }
            roots.add(Path.of(url.toURI()).getParent().getParent());
        }
        ModList.load(mods);
        if (mods.contains("aquaculture")) {
            for (String id : AQUACULTURE_ITEMS.split(" ")) BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("aquaculture", id), new Item());
        }
        JeiHost host = new JeiHost();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, loader);
                    if (!type.isAnnotationPresent(JeiPlugin.class)) continue;
                    IModPlugin plugin = (IModPlugin) type.getDeclaredConstructor().newInstance();
                    System.out.println("Plug-in " + plugin.getPluginUid());
                    // Each plug-in runs all three phases before the next plug-in is created,
                    // whereas JEI runs each phase across every plug-in before starting the next
                    // phase; also, an exception from a plug-in leaves start here, whereas JEI
                    // catches and logs it.
                    plugin.registerCategories(host);
                    plugin.registerRecipes(host);
                    plugin.registerRecipeCatalysts(host);
                }
            }
        }
        return host;
    }

    @SuppressWarnings("unchecked")
    <T> void show(IRecipeCategory<T> category) {
        ResourceLocation uid = category.getRecipeType().getUid();
        GuiGraphics icon = new GuiGraphics();
        category.getIcon().draw(icon, 0, 0);
        System.out.printf("Category %s \"%s\" %dx%d%n  icon: %s%n  catalysts: %s%n", uid, category.getTitle().getString(), category.getWidth(), category.getHeight(), icon.drawn, catalysts.get(uid));
        int number = 0;
        for (T recipe : (List<T>) recipes.getOrDefault(uid, List.of())) {
            Page page = page(category, recipe);
            System.out.println("Page " + ++number);
            page.graphics().drawn.forEach(draw -> System.out.println("  " + draw));
            for (Slot slot : page.slots()) {
                System.out.printf("  slot %s (%d,%d) %s%n", slot.role(), slot.x(), slot.y(), slot.stacks());
                slot.hover().forEach(line -> System.out.println("    hover: " + line));
            }
        }
    }

    public <T> Page page(IRecipeCategory<T> category, T recipe) {
        Page page = new Page(new GuiGraphics(), new ArrayList<>());
        if (category.getBackground() != null) category.getBackground().draw(page.graphics(), 0, 0);
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>(), new ArrayList<>());
            page.slots().add(slot);
            return slot;
        }, recipe, new IFocusGroup() {});
        // Slots and their stacks are not drawn onto the page here, unlike in JEI, which renders
        // them; the mouse is always passed as (0,0).
        category.draw(recipe, new IRecipeSlotsView() {}, page.graphics(), 0, 0);
        return page;
    }

    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) categories.put(category.getRecipeType().getUid(), category);
    }

    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    public <T> void addRecipes(IRecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).addAll(added);
    }

    public void addCraftingStation(IRecipeType<?> recipeType, ItemStack stack) {
        catalysts.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).add(stack);
    }

    public IGuiHelper getGuiHelper() {
        return this;
    }

    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        // Throws when the texture file is absent from the classpath; JEI's builder makes no such
        // check.
        if (JeiHost.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalArgumentException("Missing texture " + texture);
        }
        int[] textureSize = {256, 256};
        return new IDrawableBuilder() {
            public IDrawableBuilder setTextureSize(int textureWidth, int textureHeight) {
                textureSize[0] = textureWidth;
                textureSize[1] = textureHeight;
                return this;
            }

            public IDrawable build() {
                return (graphics, x, y) -> graphics.blit(texture, x, y, u, v, width, height, textureSize[0], textureSize[1]);
            }
        };
    }

    public IDrawable createDrawableItemStack(ItemStack stack) {
        return (graphics, x, y) -> graphics.renderItem(stack, x, y);
    }
}
